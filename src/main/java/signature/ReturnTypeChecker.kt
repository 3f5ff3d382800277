package signature

import builtins.BuiltIns
import descriptors.FunctionDescriptor
import resolve.builtIns
import types.Type

@Suppress("EXPERIMENTAL_API_USAGE", "KDocMissingDocumentation")
internal sealed class ReturnTypeChecker private constructor(
    private val name: String,
    private val returnTypeProvider: BuiltIns.() -> Type
) : TypeChecker {
    object UnitReturnChecker : ReturnTypeChecker(
        "Unit",
        { unitType }
    )

    object BooleanReturnChecker : ReturnTypeChecker(
        "Boolean",
        { booleanType }
    )

    object IntReturnChecker : ReturnTypeChecker(
        "Int",
        { intType }
    )

    /**
     * The type is looked up per call from the descriptor's own builtIns, so equality is tested
     * against that function's instance.
     */
    override fun check(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.returnType == returnTypeProvider(functionDescriptor.builtIns)

    private val message: String =
        "must return $name"

    override fun getMessage(): String = message
}
