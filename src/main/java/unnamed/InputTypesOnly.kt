/*
 * Marker annotation for type parameters, kept in class files but not visible at runtime.
 */
package unnamed

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class InputTypesOnly
