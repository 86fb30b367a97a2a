package unnamed

/**
 * One source of an ad flow: its placement on a network and the network's ad id.
 */
class AdFlow(val placement: String, val adId: String?)

/**
 * The sources configured for one placement id, tried in order.
 */
class AdConfigFlow(val id: String?, val items: List<AdFlow>?)
