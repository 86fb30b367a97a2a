/*
 * An empty open class, so subclasses inherit nothing from it.
 */
package unnamed

open class Mgr
