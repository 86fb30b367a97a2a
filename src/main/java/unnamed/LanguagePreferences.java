/*
 * Stores the app's language code in a private SharedPreferences file and reads it back. When
 * nothing non-empty is stored, it falls back to the device locale's language. getLanguage and
 * setLanguage both go through getPreference and savePreference, which open the same file under
 * preferencesName, so a code saved by setLanguage is what getLanguage returns next.
 * bitmapToDrawable wraps a Bitmap in a drawable. The nested classes each build a fixed ten-element
 * array, mark which values occur in it and print every index from 0 to 10 that was never marked;
 * they take no input and return nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LanguagePreferences {
    /**
     * Name of the one preferences file that getPreference and savePreference both open in
     * MODE_PRIVATE, so only this app can read it.
     */
    static final String preferencesName = "spf";
    /**
     * Key under which the chosen language code is stored and looked up.
     */
    static String languageKey = "app_language";

    /**
     * 获取系统的语言或者使用的语言
     */
    public static String getLanguage(Context context) {
        // getPreference returns "" when the key is missing, so a never-set language and a stored
        // empty string both fall through to the device locale, e.g. "fr" on a device set to
        // French.
        if (TextUtils.isEmpty(getPreference(context, languageKey))) {
            // Logs the stored value, which is always empty on this path.
            Log.i("bbb", "getLanguage: " + getPreference(context, languageKey));
            return Locale.getDefault().getLanguage();
        }
        // Returns the stored code exactly as saved, e.g. "zh" after setLanguage(context, "zh").
        return getPreference(context, languageKey);
    }

    /*
     * 设置语言
     */
    public static void setLanguage(Context context, String language) {
        // A null language is saved as "en". An empty string is saved as is, and getLanguage then
        // treats it as unset.
        if (language == null) {
            language = "en";
        }
        savePreference(context, languageKey, language);
    }

    /*
     * 获取配置参数
     */
    public static String getPreference(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE);
        // The "" default is what getLanguage tests with TextUtils.isEmpty to detect an unset key.
        return prefs.getString(key, "");
    }

    public static void savePreference(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit() writes to storage synchronously on the calling thread before returning.
        editor.commit();
    }

    Drawable bitmapToDrawable(Bitmap bitmap) {
        // Builds a new BitmapDrawable on each call, passing no Context or Resources.
        return new BitmapDrawable(bitmap);
    }

    /**
     * Non-static inner class, so an instance needs an enclosing LanguagePreferences.
     * findMissingNumber takes no arguments and reports only through System.out.
     */
    class MissingNumberFinderOne {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                // Indices 0 through 7 get their own value; 8 and 9 keep the default 0.
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                // Copies each entry one slot left starting at index 7, which overwrites the 7. i +
                // 1 peaks at 9, the last valid index, and the loop leaves arr1 =
                // [0,1,2,3,4,5,6,0,0,0].
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }
            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Builds its own local arrays on each call, so repeated calls print the same result and share
     * no state.
     */
    class MissingNumberFinderTwo {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }
            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                // Sentinel for an unmarked slot. It differs from the marking value below, so a
                // slot still equal to it after marking held no arr1 value.
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // arr1 values act as indices, so each must lie in 0 to 10 or an
                // ArrayIndexOutOfBoundsException is thrown. Duplicates such as the three 0s just
                // re-mark slot 0.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Non-static inner class; its only method prints its findings and returns void.
     */
    class MissingNumberFinderThree {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                // After this loop the 7 is gone and the tail is all zeros, so the values present
                // are 0 to 6.
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }
            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    // With slots 0 through 6 marked, this prints four lines, for indices 7, 8, 9
                    // and 10.
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Every call allocates arr1, tempArr and arr2 afresh; the instance holds no fields.
     */
    class MissingNumberFinderFour {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            // The bound of 9 keeps i + 1 at most 9; a bound of 10 would read arr1[10] and throw.
            for (int i = 7; i < 9; i++) {
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // Marking writes 3333333, which only needs to differ from the fill value for the
                // check below to work.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    // i is the arr2 index, so the printed numbers run from 0 to arr1.length, here
                    // 0 to 10.
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Inner class tied to an enclosing LanguagePreferences. findMissingNumber is deterministic and
     * prints the same indices on every call.
     */
    class MissingNumberFinderFive {
        public void findMissingNumber() {
            // Java zero-fills new int arrays, so the two slots the next loop skips start at 0.
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                // Every slot, including the extra index 10, starts unmarked.
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                // A value missing from 0 to 10 shows up as a slot that was never overwritten; here
                // those are 7 through 10.
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Needs an outer LanguagePreferences instance to construct, as with any non-static inner
     * class.
     */
    class MissingNumberFinderSix {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                // Writes 0 to 7 in order, so before the shift arr1 = [0,1,2,3,4,5,6,7,0,0].
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                // i = 7 takes arr1[8] (0) and i = 8 takes arr1[9] (0); arr1[9] itself stays 0.
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // A value of 11 or more, or below 0, would throw here, since arr2 only has indices
                // 0 to 10.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Holds no state; each call rebuilds and scans its arrays from scratch.
     */
    class MissingNumberFinderSeven {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                // The shift drops the value 7 from the array, which is why 7 is the lowest index
                // reported.
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                // The fill value marks a slot as not yet seen.
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // Writing the same mark for each value makes the result a set: three 0s leave slot
                // 0 marked once in effect.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Output goes to System.out, one line per unmarked index, with no return value.
     */
    class MissingNumberFinderEight {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                // Seeds eight ascending values, 0 to 7, into the first eight of ten slots.
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // Slot index equals value, so marking is O(1) per element and the whole scan is
                // linear in arr2.length.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                // Visits slots in ascending order, so indices print from smallest to largest: 7,
                // 8, 9, 10.
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Inner class; instantiate it as outer.new MissingNumberFinderNine() from a
     * LanguagePreferences instance.
     */
    class MissingNumberFinderNine {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                // Ascending order reads each source slot before it is overwritten, so the copy is
                // a proper left shift by one.
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                // Eleven slots, indices 0 to 10, all start at the sentinel.
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    // Prints one line per unmarked slot; with this data the loop prints for i = 7,
                    // 8, 9 and 10.
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Its result depends only on the literals inside the method, not on any field of the enclosing
     * class.
     */
    class MissingNumberFinderTen {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            // i < 8 stops before 8, so index 7 holds 7 until the shift below removes it.
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // Slots 0 to 6 get the mark; slots 7 to 10 keep the sentinel.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    // Appends the unmarked index to the fixed message, one println per index.
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Non-static inner class with one public method that builds, marks and scans local arrays.
     */
    class MissingNumberFinderEleven {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            // Starting at 7 removes the 7 rather than some other value; starting at 0 would shift
            // every entry.
            for (int i = 7; i < 9; i++) {
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                // Any fill value works as long as no marking pass writes it.
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                // Compares against the same literal used to fill arr2, so the two must stay equal.
                if (arr2[i] == 89898980) {
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
    /**
     * Constructed only through an enclosing LanguagePreferences instance; calling
     * findMissingNumber prints indices and returns.
     */
    class MissingNumberFinderTwelve {
        public void findMissingNumber() {
            int[] arr1 = new int[10];
            for (int i = 0; i < 8; i++) {
                arr1[i] = i;
            }
            for (int i = 7; i < 9; i++) {
                // Leaves arr1 = [0,1,2,3,4,5,6,0,0,0]: the values 0 to 6 plus three trailing
                // zeros.
                arr1[i] = arr1[i + 1];
            }
            int[] tempArr = new int[arr1.length];
            int index = -1;
            for (int i = 0; i < arr1.length; i++) {
                if (index == -1) {
                    index++;
                    tempArr[index] = arr1[i];
                } else if (tempArr[index] == arr1[i]) {
                    index++;
                    tempArr[index] = arr1[i];
                } else {
                    index--;
                }
            }

            int major = -1;
            int count = 0;
            for (int i = 0; i < arr1.length; i++) {
                if (count == 0) {
                    count++;
                    major = arr1[i];
                } else if (major == arr1[i]) {
                    count++;
                } else {
                    count--;
                }
            }
            // 申明arr2数组，长度若不+1，则无法标记到最后那个数字
            int[] arr2 = new int[arr1.length + 1];
            // 进行初始化操作
            for (int i = 0; i < arr2.length; i++) {
                arr2[i] = 89898980;
            }
            for (int i = 0; i < arr1.length; i++) {
                // Each value v sets arr2[v], so v must be between 0 and 10, the bounds of arr2.
                arr2[arr1[i]] = 3333333;
            }
            // 输出结果
            for (int i = 0; i < arr2.length; i++) {
                if (arr2[i] == 89898980) {
                    // Last output of the routine: for this data, the final line printed is for
                    // index 10.
                    System.out.println("关注公众号：DevNotes---->缺失的数字是：" + i);
                }
            }
        }
    }
}
