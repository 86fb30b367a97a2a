/*
 * Shows the installed version of the app on a screen and fills two layout containers with a banner
 * ad and a native ad through AdMgr.INSTANCE. onCreate first applies the language stored by
 * LanguagePreferences. It then inflates the layout, writes the text built by getVersionText into a
 * text view, and finally hands the ad containers to AdMgr. getVersionText pairs a string resource
 * with the version name read from the package manager. The activity also nests twelve inner
 * classes whose identical findMissingNumbers methods build a fixed ten-element array and print
 * every index from 0 to 10 that no element equals.
 */
package com.torteren.call.prank.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;

import com.torteren.call.prank.R;

import unnamed.AdMgr;
import unnamed.LanguagePreferences;
import unnamed.LocaleManager;

public class AppVersionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView so the language read from
        // LanguagePreferences is applied before any layout or string resource of this screen is
        // loaded.
        LocaleManager.setLocale(this, LanguagePreferences.getLanguage(this));
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first; called earlier
        // they would return null and setText would throw NullPointerException.
        setContentView(R.layout.a2);
        // Built from this activity itself, so the label is read after the locale has been applied
        // above.
        String versionText = getVersionText(this);
        AppCompatTextView versionView = findViewById(R.id.i1);
        versionView.setText(versionText);
        // Both ad calls take this activity plus a container view looked up in the inflated layout,
        // so they must stay after setContentView.
        AdMgr.INSTANCE.loadBannerAd(this, findViewById(R.id.f6));
        AdMgr.INSTANCE.loadNativeAd(this, findViewById(R.id.a_));
    }

    /**
     * Reads the versionName of this app's own package from the PackageManager of the given
     * context, with flags 0 so no extra package data is requested, and appends it after the string
     * R.string.dr and one space. When the lookup throws NameNotFoundException, the stack trace is
     * printed and the result is the label plus a trailing space. Example: a versionName of 1.2
     * yields the label, a space and 1.2.
     */
    public String getVersionText(Context context) {
        // Kept as the empty default so a failed lookup still returns a string rather than null.
        String strVersion = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            strVersion = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label comes from this activity's resources while the package data comes from the
        // context argument; when onCreate passes the activity itself, both sources are the same.
        return this.getResources().getString(R.string.dr) + " " + strVersion;
    }
    
    /**
     * Declared without static inside the activity, so each instance needs an enclosing
     * AppVersionActivity, though it reads no activity state.
     */
    class MissingNumberFinder {
    /**
     * Takes no input: it builds its own array, marks which values 0 to 10 occur in it and prints
     * the rest, so every call prints the same four lines for 7, 8, 9 and 10.
     */
    public void findMissingNumbers() {
        // New int arrays start at zero, so slots 8 and 9 stay 0 after the first loop.
        int[] nums = new int[10];
        // Writes i into slots 0 through 7, giving 0,1,2,3,4,5,6,7,0,0.
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // Copies slot j+1 into slot j for j = 7 and 8; since slots 8 and 9 are 0, this overwrites
        // the 7 and leaves 0,1,2,3,4,5,6,0,0,0 (four zeros and the values 1 to 6).
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // temp has nums.length + 1 = 11 slots, indexes 0 to 10, and each one starts with the same
        // not-seen marker.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // Each element is used directly as an index, so duplicates (the four zeros here) just
            // re-mark slot 0, and an element below 0 or above 10 would throw
            // ArrayIndexOutOfBoundsException.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // Only slots never reached by an element keep the first marker; for the array above
            // those are 7, 8, 9 and 10, checked in ascending order.
            if (temp[i] == 89898980) {
                // Writes one line per such index to standard output, with the index appended after
                // the fixed text.
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Same routine as MissingNumberFinder, again an inner class that needs an AppVersionActivity
 * instance to be created.
 */
class MissingNumberPrinter {
    /**
     * Every call prints indices 7, 8, 9 and 10, because the array is built inside the method and
     * nothing outside can change it.
     */
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // The loop bound 10 - 1 keeps j + 1 at most 9, the last valid slot of the ten-element
        // array.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // Sizing temp one past nums.length leaves room for the value 10 as an index, although this
        // array never contains it.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // Marks slot nums[i]; the values 0 to 6 mark slots 0 to 6, and slot 0 is marked four
            // times.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // Comparing with the initial marker picks out slots 7 to 10, the only ones the marking
            // loop skipped.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Another inner copy of the same routine; its method shares no fields with the activity or the
 * other nested classes.
 */
class MissingNumberFilter {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        // After this loop, slot i holds i for every i under 8, and slots 8 and 9 keep the default
        // 0.
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // Shifting left by one over slots 7 and 8 drops the value 7, which is why 7 is among the
        // printed indices.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // Fills all 11 slots so every index starts unmarked before nums is scanned.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // A negative element would throw ArrayIndexOutOfBoundsException here; this fixed array
            // holds only 0 to 6.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == 89898980) {
                // Output goes to standard output, not to any view of the activity.
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Inner class with the same body as the ones above, printing to standard output.
 */
class MissingNumberTester {
    /**
     * Output depends only on the constants inside, so every call prints the same four indices, 7
     * to 10.
     */
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // j runs 7 then 8; reading j + 1 means slot 9 is read but never written.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // temp is one longer than nums so that temp[nums[i]] stays in range for any element from 0
        // to 10.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // Re-marking a slot that is already marked has no further effect, so the repeated
            // zeros change nothing.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // Scans from index 0 up to 10, so missing indices print in ascending order.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Nested without static like the other copies, so it can only be instantiated through an
 * AppVersionActivity.
 */
class MissingNumberSolver {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // After this copy step the array reads 0,1,2,3,4,5,6,0,0,0.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // temp has indexes 0 to 10 because its length is nums.length + 1 = 11.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // A slot holds the initial marker only where no element of nums equals its index,
            // which gives 7, 8, 9 and 10 here.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * The identical routine once more; separate instances share nothing.
 */
class MissingNumberExplorer {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        // Fills slots 0 to 7 with their own index; slots 8 and 9 stay at the default 0.
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // Values in nums must lie between 0 and 10, the valid indexes of temp.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // Four indices pass this test for the fixed data, so four lines are printed.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Same method body as MissingNumberFinder; nothing is passed in or returned.
 */
class MissingNumberChecker {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // Moves the values in slots 8 and 9 one place left, overwriting the 7 at slot 7 with 0.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // Every slot of temp gets the initial marker before any slot is marked as seen.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // The loop tests all 11 slots, so index 10, one past the last slot of nums, can also
            // print.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Inner copy of the routine; its output is fixed by the constants in the method.
 */
class MissingNumberSeeker {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // Because the loop ends at j = 8, it never reads past slot 9.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // Slot 0 is marked four times, once for each zero in the array.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // Slots 7 to 10 keep the initial marker and are printed.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Same routine; creating it needs an enclosing AppVersionActivity instance.
 */
class MissingNumberLocator {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // Leaves the values 0 to 6 in slots 0 to 6 and zeros in slots 7 to 9.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // A length of 11 covers indexes 0 through 10.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == 89898980) {
                // Prints each missing index on its own line to standard output.
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Yet another inner copy; the body matches MissingNumberFinder line for line.
 */
class MissingNumberRunner {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        // 10 - 2 = 8, so only slots 0 to 7 are set here.
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // An element outside 0 to 10 would throw ArrayIndexOutOfBoundsException at this index.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // Only 7, 8, 9 and 10 are still unmarked for this fixed array.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Same routine as the other nested classes, with its own local arrays.
 */
class MissingNumberDetector {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // j starts at 10 - 3 = 7 and stops before 9, so exactly two slots are rewritten.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        // Starts every slot unmarked so the scan below can tell seen values from unseen ones.
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == 89898980) {
                // Output order follows the ascending index scan: 7, 8, 9, 10.
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}

/**
 * Last inner copy of the routine among the activity's nested classes.
 */
class MissingNumberReporter {
    public void findMissingNumbers() {
        int[] nums = new int[10];
        // Slots 0 to 7 get their own index; slots 8 and 9 remain 0.
        for (int i = 0; i < 10 - 2; i++) {
            nums[i] = i;
        }
        // Drops the 7 by shifting the trailing zeros left, so 7 becomes a missing value.
        for (int j = 10 - 3; j < 10 - 1; j++) {
            nums[j] = nums[j + 1];
        }
        int[] answers = new int[nums.length];
        int count = -1;
        for (int j = 0; j < nums.length; j++) {
            if (count == -1) {
                answers[++count] = nums[j];
            } else {
                if (answers[count] == nums[j]) {
                    answers[++count] = nums[j];
                } else {
                    count--;
                }
            }
        }
        // 查找原数组中出现次数最多的数字，找到target(消亡法)
        int target = -1;
        int times = 0;
        for (int i = 0; i < nums.length; i++) {
            if (times == 0) {
                target = nums[i];
                times++;
            } else {
                if (target == nums[i]) {
                    times++;
                } else {
                    times--;
                }
            }
        }
        // 这里已经找到出现次数最多的数字，接下来就是将缺失数字找出来了～
        // 这里对1～n之间的状态数组进行初始化
        int[] temp = new int[nums.length + 1];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = 89898980;
        }
        // 将nums出现过的数字状态改变
        for (int i = 0; i < nums.length; i++) {
            // Marks slots 0 to 6, the only values left in nums.
            temp[nums[i]] = 3333333;
        }
        // 找到目标数字
        for (int i = 0; i < temp.length; i++) {
            // The four unmarked slots, 7 to 10, are reported.
            if (temp[i] == 89898980) {
                System.out.println("关注公众号：DemoDev---->缺失的数字是：" + i);
            }
        }
    }
}
}
