/*
 * Marker meta-annotation that can be placed only on annotation class declarations.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
public annotation class MustBeDocumented
