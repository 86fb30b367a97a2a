/*
 * Base coroutine context element that takes its key at construction; get uses the interface's
 * default lookup.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
abstract class ContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }
}
