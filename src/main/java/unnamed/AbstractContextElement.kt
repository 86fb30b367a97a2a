package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * This is base class that helps to implement [CoroutineContext.Element] interface.
 *
 * @param key a key for coroutine element
 */
@SinceKotlin("1.1")
public abstract class AbstractContextElement(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element
