/*
 * Singleton registry mapping action strings to listeners, which ObserverReceiver reads on each
 * broadcast.
 */
package unnamed

class ReceiverObserver private constructor() {

	internal val observers = HashMap<String, Listener>()

	/**
	 * Null or empty actions are dropped; registering the same action again replaces its earlier
	 * listener.
	 */
	fun register(action: String?, listener: Listener) {
		if(!action.isNullOrEmpty())
			observers[action] = listener
	}

	interface Listener {

		fun screenOn()

		fun userPresent()

		fun screenOff()
	}

	companion object {

		var instance: ReceiverObserver = Holder.holder
	}

	private object Holder {

		var holder: ReceiverObserver =
			ReceiverObserver()
	}
}
