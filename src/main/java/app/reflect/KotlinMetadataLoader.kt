package app.reflect

import app.metadata.JvmMetadataVersion
import app.metadata.JvmProtoBufUtil
import app.metadata.MetadataDescriptorLoader
import app.metadata.DeserializedDescriptors
import app.metadata.ProtoBuf
import app.metadata.TypeTable
import app.metadata.TopLevelContainer
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.KFunctionImpl
import org.jetbrains.kotlin.descriptors.SimpleFunctionDescriptor

/**
 * Loads the metadata written by the Kotlin compiler for a function object and builds a [KFunction] from it.
 * Returns null when the class carries no function metadata.
 */
fun <R> loadDescriptor(reflect: Function<R>): KFunction<R>? {
    val metadata = reflect.javaClass.getAnnotation(Metadata::class.java)
    val data1: Array<String>? = metadata?.d1?.run { if (this.isEmpty()) null else this }
    // An absent annotation and an empty d1 both end with null, since neither yields a function proto
    // to read.
    if (metadata == null || data1 == null) {
        return null
    }
    // The pair holds the name resolver first and the function proto second; the loader call below
    // takes them in the opposite order.
    val nameResolverAndFunctionProto = JvmProtoBufUtil.readFunctionDataFrom(data1, metadata.d2)
    val klass = reflect.javaClass
    // Bit 8 of the extra int flags strict metadata version semantics; only that bit is passed on,
    // the other flags are ignored.
    val version = JvmMetadataVersion(metadata.mv, metadata.xi and 8 != 0)
    val descriptor = DeserializedDescriptors.loadFunctionDescriptor(
            klass, nameResolverAndFunctionProto.second, nameResolverAndFunctionProto.first,
            TypeTable(nameResolverAndFunctionProto.second.typeTable),
            version,
            LoadFunctionReference
    )
    @Suppress("UNCHECKED_CAST")
    return descriptor?.let { KFunctionImpl(TopLevelContainer, it) as KFunction<R> }
}

// Callable reference to MetadataDescriptorLoader.loadFunction, handed to the descriptor loader
private object LoadFunctionReference : FunctionReference(2), (MetadataDescriptorLoader, ProtoBuf.Function) -> SimpleFunctionDescriptor {

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(MetadataDescriptorLoader::class.java)

    override fun getName(): String = "loadFunction"

    /**
     * JVM descriptor of loadFunction; it has to stay in step with the real parameter and return
     * types of that method.
     */
    override fun getSignature(): String =
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    /**
     * Forwards to loadFunction, so the loader receives a plain function value that can still
     * report owner, name and signature.
     */
    override fun invoke(p1: MetadataDescriptorLoader, p2: ProtoBuf.Function): SimpleFunctionDescriptor {
        return p1.loadFunction(p2)
    }
}
