package unnamed

/** Gives the annotated declaration a lower priority in overload resolution. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
public annotation class LowPriorityInOverloadResolution
