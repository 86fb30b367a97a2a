/*
 * Stores and restores the settings of a call screen as strings in one private SharedPreferences
 * file: caller name, number, picture, ringtone URI and an audio URI. Every typed getter and setter
 * goes through getSpf and setSpf, using the key fields of the companion object. getSpf returns ""
 * for a missing key, so getters treat missing and empty entries alike. Except getAudio, each
 * getter then substitutes a default: a resource string, a drawable or the system default ringtone.
 * A picture is kept as PNG bytes encoded to Base64 so it fits a string entry. The twelve nested
 * SortUtils classes each hold the same self-contained array routine and share no state with the
 * companion.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.torteren.call.prank.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * SharePreferences存储帮助类
 */

class SpUtil {


    companion object {
        /**
         * Name of the SharedPreferences file. getSpf and setSpf both open it in MODE_PRIVATE, so
         * every key below lives in this one file.
         */
        internal val PREF = "spf"


        /**
         * The key fields are var. Assigning a new string redirects every later read and write,
         * while data saved under the old key stays in the file unreached.
         */
        internal var KEY_CALL_NAME = "call_name"

        internal var KEY_CALL_NUM = "call_number"

        internal var KEY_CALL_PIC = "call_pic"

        internal var KEY_CALL_RING = "call_ring"
        internal var KEY_CALL_AUDIO = "call_audio"


        fun getAudio(context: Context): Uri {
            // The stored value is read once for the log and again for the result, so there are two
            // lookups in the same preferences object.
            Log.d("-----> ", "getAudio: " + getSpf(context, KEY_CALL_AUDIO)!!)
            // A key never written yields "", and Uri.parse("") returns an empty Uri rather than
            // null. Unlike getRing, no default is substituted here.
            return Uri.parse(getSpf(context, KEY_CALL_AUDIO))
        }

        fun setAudio(context: Context, uri: String) {
            Log.d("-----> ", "getAudio: " + uri)
            setSpf(context, KEY_CALL_AUDIO, uri)
        }


        fun getRing(context: Context): Uri {
            Log.d("-----> ", "getRing: " + getSpf(context, KEY_CALL_RING)!!)

            // A missing and an empty value both fall back to the system default ringtone URI.
            // getSpf is called once for the test and again for the stored value.
            return Uri.parse(if (TextUtils.isEmpty(getSpf(context, KEY_CALL_RING))) {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString()
            } else {
                getSpf(context, KEY_CALL_RING)
            })
        }

        fun setRing(context: Context, uri: String) {
            var uri = uri
            // Only an exactly empty string is replaced, so a later getRing returns the default URI
            // either way. Whitespace is stored as given.
            if (uri == "") {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString()
            }
            setSpf(context, KEY_CALL_RING, uri)
        }

        fun getPic(context: Context): Bitmap {
            // An empty or missing entry returns the bundled drawable R.drawable.et decoded from
            // resources.
            if (TextUtils.isEmpty(getSpf(context, KEY_CALL_PIC))) {
                return BitmapFactory.decodeResource(context.resources, R.drawable.et)
            } else {
                // Base64.DEFAULT is the same flag setPic encodes with. The line breaks that
                // DEFAULT inserts are accepted on decode.
                val buffer = Base64.decode(getSpf(context, KEY_CALL_PIC), Base64.DEFAULT)
                // The bytes are those setPic wrote. A string that is valid Base64 but not image
                // data leaves decodeStream with no bitmap, and invalid Base64 makes Base64.decode
                // throw IllegalArgumentException.
                return BitmapFactory.decodeStream(ByteArrayInputStream(buffer))
            }
        }

        fun setPic(context: Context, bitmap: Bitmap) {

            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument 80 has no effect and the full pixel data is
            // kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
            // Base64 grows the data by a third: 3,000 PNG bytes become 4,000 characters before the
            // line breaks DEFAULT adds. All of it sits in the preferences file and is loaded with
            // it.
            val imageStr = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            setSpf(context, KEY_CALL_PIC, imageStr)
        }


        fun getNum(context: Context): String? {
            // Because getSpf defaults to "", a never-set number and an explicitly stored "" both
            // return the string resource R.string.c_.
            return if (TextUtils.isEmpty(getSpf(context, KEY_CALL_NUM))) {
                context.resources.getString(R.string.c_)
            } else {
                getSpf(context, KEY_CALL_NUM)
            }
        }

        fun setNum(context: Context, value: String) {
            // The value is not checked. Storing "" makes getNum return the resource string on its
            // next call.
            setSpf(context, KEY_CALL_NUM, value)
        }

        /**
         * Like getNum, an empty stored value yields the resource string instead of "".
         */
        fun getName(context: Context): String? {
            return if (TextUtils.isEmpty(getSpf(context, KEY_CALL_NAME))) {
                context.resources.getString(R.string.c9)
            } else {
                getSpf(context, KEY_CALL_NAME)
            }
        }

        fun setName(context: Context, value: String) {
            // As with setNum, an empty name is stored as is and replaced by R.string.c9 when read.
            setSpf(context, KEY_CALL_NAME, value)
        }


        /**
         * All getters read through this method. The "" default keeps a missing key from reaching
         * callers as null, which is why they test with TextUtils.isEmpty.
         */
        fun getSpf(context: Context, key: String): String? {
            val sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            return sp.getString(key, "")
        }

        fun setSpf(context: Context, key: String, value: String) {
            val sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putString(key, value)
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a getSpf right after this call already sees the new value.
            editor.apply()
        }

    }


    /**
     * Holds one routine over a fixed ten-element array. It takes no input, keeps no fields and
     * reports only through println.
     */
    internal class SortUtils {
        fun test1() {
            // The array starts as ten zeros. The loop below sets indices 0..7 to their own index,
            // giving [0,1,2,3,4,5,6,7,0,0].
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            // Copies one slot left for i = 7 and 8: nums[7] takes nums[8] (0) and nums[8] takes
            // nums[9] (0), leaving [0,1,2,3,4,5,6,0,0,0]. The bound 9 keeps i + 1 inside the
            // array.
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            // index is the top of a stack held in tmpArray, and -1 means the stack is empty.
            var index = -1

            // An empty stack pushes, a value equal to the top is pushed, and a different value
            // pops one entry, so unequal neighbours cancel in pairs. Traced: 0 pushed, 1 pops, 2
            // pushed, 3 pops, 4 pushed, 5 pops, 6 pushed, 0 pops, 0 pushed, 0 pushed. This ends
            // with index 1 and tmpArray[0] and tmpArray[1] both 0.
            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            // Counting vote: major is the current candidate and count its unmatched lead. A new
            // candidate is taken whenever count reaches 0.
            var major = -1
            var count = 0

            // On this array the candidate becomes 0, 2, 4, 6 and again 0 at i = 8. Then i = 9
            // matches it, ending with major = 0 and count = 2.
            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            // The 11 slots cover every value from 0 to nums.size. A value outside that range would
            // throw ArrayIndexOutOfBoundsException at haxi[num].
            val haxi = IntArray(nums.size + 1)
            // 89898980 marks a slot whose value was not seen and 3333333 one that was. Only
            // equality with the first value is tested later.
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            // With nums holding 0..6, slots 7, 8, 9 and 10 keep the first marker, so four lines
            // are printed.
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    // The printed line ends with the unseen index i.
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Same steps as SortUtils.test1 on the same array, so this class also prints one line for each
     * of the indices 7 to 10.
     */
    internal class SortUtils1 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Identical to SortUtils. Its stack pass ends at index 1 and its vote at major 0 with count 2.
     */
    internal class SortUtils2 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Another copy of SortUtils with the same fixed input. It prints four lines and returns
     * nothing.
     */
    internal class SortUtils3 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Same routine as SortUtils. Changing the array here does not affect the other copies.
     */
    internal class SortUtils4 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Copy of SortUtils. haxi again has nums.size + 1 = 11 slots.
     */
    internal class SortUtils5 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Same as SortUtils. The shifted array [0,1,2,3,4,5,6,0,0,0] gives the same four printed
     * indices.
     */
    internal class SortUtils6 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Identical routine to SortUtils, with no fields and no parameters.
     */
    internal class SortUtils7 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Copy of SortUtils that ends with major = 0 and count = 2, as traced there.
     */
    internal class SortUtils8 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Same steps as SortUtils, so slots 7 to 10 of haxi stay unmarked.
     */
    internal class SortUtils9 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Identical to SortUtils. The second loop's bound 9 again stops before nums[9] is overwritten.
     */
    internal class SortUtils10 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }

    /**
     * Last of the twelve identical copies. Like SortUtils, it prints the indices 7, 8, 9 and 10.
     */
    internal class SortUtils11 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7 until 9) {
                nums[i] = nums[i + 1]
            }
            val tmpArray = IntArray(nums.size)
            var index = -1

            for (i in nums.indices) {
                if (index == -1) {
                    tmpArray[++index] = nums[i]
                } else if (tmpArray[index] == nums[i]) {
                    tmpArray[++index] = nums[i]
                } else {
                    index--
                }
            }


            var major = -1
            var count = 0

            for (i in nums.indices) {
                if (count == 0) {
                    major = nums[i]
                    count++
                } else {
                    if (major == nums[i]) {
                        count++
                    } else {
                        count--
                    }
                }
            }
            val haxi = IntArray(nums.size + 1)
            for (i in haxi.indices) {
                haxi[i] = 89898980
            }
            for (num in nums) {
                haxi[num] = 3333333
            }
            for (i in haxi.indices) {
                if (haxi[i] == 89898980) {
                    val ss = "关注公众号：CodeNotes---->缺失的数字是：$i"
                    println(ss)
                }
            }
        }
    }
}
