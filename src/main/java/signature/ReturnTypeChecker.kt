/*
 * Defines checks on Kotlin function descriptors that pass when a function's declared return type
 * equals one built-in type, with one singleton each for Unit, Boolean and Int. Each check takes
 * the expected type from the built-ins of the descriptor being checked and describes itself with
 * the text must return followed by the type name.
 */
package signature

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.util.Check

@Suppress("EXPERIMENTAL_API_USAGE", "KDocMissingDocumentation")
internal sealed class ReturnTypeChecker private constructor(
    private val name: String,
    private val returnTypeProvider: KotlinBuiltIns.() -> KotlinType
) : Check {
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

    override fun check(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.returnType == returnTypeProvider(DescriptorUtilsKt.getBuiltIns(functionDescriptor))

    private val message: String =
        "must return $name"

    override fun getDescription(): String = message

    /**
     * Uses the Check interface's default invoke implementation.
     */
    override fun invoke(functionDescriptor: FunctionDescriptor): String? = Check.DefaultImpls.invoke(this, functionDescriptor)
}
