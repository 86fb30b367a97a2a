package unnamed

/** Terminates the currently running Java process. */
@InlineOnly
public inline fun exitProcess(status: Int): Nothing {
	System.exit(status)
	throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
}
