/*
 * Keeps per-day counters in CountCache for each scene and decides whether a scene has hit its
 * daily limits. getCount and saveCount build the same cache key from the scene, step and type,
 * then read or increase a value tagged with today's date, resetting it when the date differs or
 * the value is malformed. checkLimit reads the step-1 (inner) and step-2 (outer) counters, takes
 * limits from ConfigMgr's funConfig or defaults, and returns 0, 1 or 2. The two key derivations
 * must stay identical, or saved counts and checked counts will diverge.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountMgr private constructor() {

    companion object {
        @JvmField
        val SUFFIX_FIRST = StringDecryptor.decrypt("p6IriMINSnIg")
        @JvmField
        val SUFFIX_SECOND = StringDecryptor.decrypt("XbdUXs01r5WP")
        @JvmField
        val SUFFIX_THIRD = StringDecryptor.decrypt("l/WKrO+cJ/pv")
        @JvmField
        val SUFFIX_FOURTH = StringDecryptor.decrypt("u5uepqlHrE5i")
        /**
         * KEY_SUFFIX_A marks step-1 (inner) keys and KEY_SUFFIX_B marks step-2 (outer) keys, so
         * each scene has a separate counter per step.
         */
        private val KEY_SUFFIX_A = StringDecryptor.decrypt("GUlKsqnl72OE")
        private val KEY_SUFFIX_B = StringDecryptor.decrypt("LP6uacBmpix6")
        /**
         * Fixed base keys replace the scene name when it contains one of the three markers, so all
         * matching scene names share one counter.
         */
        private val SCENE_CLICK_KEY = StringDecryptor.decrypt("cXjGTjfci5ff")
        private val SCENE_REQUEST_KEY = StringDecryptor.decrypt("UA+yH4zPrCHM")
        private val SCENE_TYPE_KEY = StringDecryptor.decrypt("Qwmf/HUiZfKu")

        @JvmStatic
        fun getCount(scene: String?, step: Int, type: Int): Int {
            // A null or empty scene counts as 0 and touches no storage; the !! below relies on
            // this check.
            if (TextUtils.isEmpty(scene)) {
                return 0
            }
            // Markers are tested in the order click, request, type, and the first match wins; an
            // unmatched scene uses its lowercased text as the key.
            var realKey = scene!!.lowercase(Locale.getDefault()).let {
                when {
                    it.contains(StringDecryptor.decrypt("io97MXXmSfuC")) -> SCENE_CLICK_KEY
                    it.contains(StringDecryptor.decrypt("h6kfcodHLjsS")) -> SCENE_REQUEST_KEY
                    it.contains(StringDecryptor.decrypt("cRRJnks1VKRI")) -> SCENE_TYPE_KEY
                    else -> it
                }
            }

            // For example, step 2 with type 1 gives base + KEY_SUFFIX_B + SUFFIX_FIRST; step 1
            // ignores type, and any other step uses the bare base key.
            realKey = when (step) {
                1 -> "$realKey$KEY_SUFFIX_A"
                2 -> {
                    val suffix = if (type == 1) SUFFIX_FIRST else SUFFIX_SECOND
                    "$realKey$KEY_SUFFIX_B$suffix"
                }
                else -> realKey
            }

            // Stored value has the form <count>_<date>; a different date resets the count
            val date = getDateNow()
            val stored = CountCache.getInstance().get(realKey, "")
            // Missing, malformed (not exactly two parts) or stale entries are overwritten with
            // today's reset value and read as 0, so a read can also write.
            if (TextUtils.isEmpty(stored)) {
                CountCache.getInstance().put(realKey, StringDecryptor.decrypt("I8C5iPcYh/8=") + date)
                return 0
            }
            val splArr = stored.split(StringDecryptor.decrypt("7FK7AzVBKq0g"))
            if (splArr.size != 2) {
                CountCache.getInstance().put(realKey, StringDecryptor.decrypt("I8C5iPcYh/8=") + date)
                return 0
            }
            if (date != splArr[1]) {
                CountCache.getInstance().put(realKey, StringDecryptor.decrypt("I8C5iPcYh/8=") + date)
                return 0
            }
            // Only the part count and the date are checked; parseInt throws if the count part is
            // not numeric.
            return Integer.parseInt(splArr[0])
        }

        @JvmStatic
        fun saveCount(scene: String, step: Int, type: Int) {
            if (TextUtils.isEmpty(scene)) {
                return
            }
            var realKey = scene.lowercase(Locale.getDefault()).let {
                when {
                    it.contains(StringDecryptor.decrypt("io97MXXmSfuC")) -> SCENE_CLICK_KEY
                    it.contains(StringDecryptor.decrypt("h6kfcodHLjsS")) -> SCENE_REQUEST_KEY
                    it.contains(StringDecryptor.decrypt("cRRJnks1VKRI")) -> SCENE_TYPE_KEY
                    else -> it
                }
            }

            realKey = when (step) {
                1 -> "$realKey$KEY_SUFFIX_A"
                2 -> {
                    val suffix = if (type == 1) SUFFIX_FIRST else SUFFIX_SECOND
                    "$realKey$KEY_SUFFIX_B$suffix"
                }
                else -> realKey
            }

            val date = getDateNow()
            val stored = CountCache.getInstance().get(realKey, "")
            // An absent or malformed entry is only reset, not incremented, so this call stores the
            // reset value instead of adding one.
            if (TextUtils.isEmpty(stored)) {
                CountCache.getInstance().put(realKey, StringDecryptor.decrypt("I8C5iPcYh/8=") + date)
                return
            }
            val splArr = stored.split(StringDecryptor.decrypt("7FK7AzVBKq0g"))
            if (splArr.size != 2) {
                CountCache.getInstance().put(realKey, StringDecryptor.decrypt("I8C5iPcYh/8=") + date)
                return
            }
            val count = Integer.parseInt(splArr[0])
            // On the same day the count goes up by one, so a stored count of 3 for today becomes 4
            // with the same date; a different day falls through to the reset below.
            if (date == splArr[1]) {
                CountCache.getInstance().put(realKey, "${count + 1}_$date")
                return
            }
            CountCache.getInstance().put(realKey, StringDecryptor.decrypt("I8C5iPcYh/8=") + date)
        }

        @JvmStatic
        fun checkLimit(scene: String, step: Int): Int {
            // The step argument is passed as type, so the outer key ends in SUFFIX_FIRST for step
            // 1 and SUFFIX_SECOND otherwise.
            val innerCount = getCount(scene, 1, step)
            val outerCount = getCount(scene, 2, step)
            val realScene = scene.lowercase(Locale.getDefault())
            
            val funConfig = ConfigMgr.getInstance().funConfig
            // These defaults apply when funConfig is null or the scene matches no marker.
            var outerLimit = 99
            var innerLimit = 5

            // Here request is tested before click. A zero request or click limit falls back to 5,
            // but outer times are taken as configured, so an outer time of 0 makes outerCount >= 0
            // true and the result 1.
            funConfig?.let {
                when {
                    realScene.contains(StringDecryptor.decrypt("h6kfcodHLjsS")) -> {
                        innerLimit = if (it.requestLimit == 0) 5 else it.requestLimit
                        outerLimit = if (step == 1) it.requestInnerTime else it.requestOuterTime
                    }
                    realScene.contains(StringDecryptor.decrypt("io97MXXmSfuC")) -> {
                        innerLimit = if (it.clickLimit == 0) 5 else it.clickLimit
                        outerLimit = if (step == 1) it.clickInnerTime else it.clickOuterTime
                    }
                    realScene.contains(StringDecryptor.decrypt("cRRJnks1VKRI")) -> {
                        // Scenes with the third marker have no effective inner limit.
                        innerLimit = Int.MAX_VALUE
                        outerLimit = if (step == 1) it.thirdInnerTime else it.thirdOuterTime
                    }
                }
            }

            // The two log lines differ only in the label before innerLimit.
            if (step == 1) {
                DebugLog.log(StringDecryptor.decrypt("JvPvNn3LJ44H") + innerCount + " " +
                        StringDecryptor.decrypt("vsaicrKACk4mqk1UD1Lofn4TWQQg") + outerCount + " " +
                        StringDecryptor.decrypt("EB3gxTvtd7Ad1q1762lR") + innerLimit +
                        StringDecryptor.decrypt("zQJt0SOoXLY7rVGaZg3QQ5HNn0xA51c+anT8D1rZr5R8") + outerLimit +
                        " ")
            } else {
                DebugLog.log(StringDecryptor.decrypt("JvPvNn3LJ44H") + innerCount + " " +
                        StringDecryptor.decrypt("vsaicrKACk4mqk1UD1Lofn4TWQQg") + outerCount + " " +
                        StringDecryptor.decrypt("96Toclm4YOZXn2/Y/3jS74YyQbRY") + innerLimit +
                        StringDecryptor.decrypt("zQJt0SOoXLY7rVGaZg3QQ5HNn0xA51c+anT8D1rZr5R8") + outerLimit +
                        " ")
            }

            // Outer is checked first. With the defaults, outerCount 99 and innerCount 7 return 1,
            // while outerCount 10 and innerCount 5 return 2.
            return when {
                outerCount >= outerLimit -> 1 // 外层风控
                innerCount >= innerLimit -> 2 // 内层风控
                else -> 0
            }
        }

        /**
         * Set from Holder when the companion initializes; because it is a var, it can be
         * reassigned.
         */
        @JvmStatic
        var instance: CountMgr = Holder.instance

        /**
         * The locale is read once at initialization, so later locale changes don't alter the
         * format; the annotation silences the lint warning about this.
         */
        @SuppressLint("ConstantLocale")
        private val dateFormat = SimpleDateFormat(StringDecryptor.decrypt("BWmuM1GVlp4="), Locale.getDefault())
        
        /**
         * A day is identified by this formatted string, and any change in its text, such as a new
         * day, resets the counts.
         */
        private fun getDateNow(): String {
            return dateFormat.format(Date())
        }
    }

    private object Holder {
        val instance = CountMgr()
    }
}
