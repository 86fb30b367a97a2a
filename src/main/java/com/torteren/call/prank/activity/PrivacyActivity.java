/*
 * Shows a privacy page in a full-screen web view with a close button, after switching the screen
 * to the user's saved language. The class also holds static ActivityManager and PackageManager
 * helpers that call one another in a chain: isAppProcessRunning falls through to
 * isOtherAppInForeground, which falls through to getSignatureMd5, which calls
 * killBackgroundProcesses, which starts with getAvailableMemoryMb, which calls
 * getNonSystemPackages. Calling an early helper can therefore run the later ones, including the
 * kill step. Each inner class holds the same missing-number routine, which builds a fixed
 * ten-element array and prints every index from 0 to 10 absent from it.
 */
package com.torteren.call.prank.activity;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.torteren.call.prank.R;
import com.torteren.call.prank.view.MyWebView;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import unnamed.LanguagePreferences;
import unnamed.LocaleManager;

/**
 * The static helpers below need only a Context and can be called without this screen; the inner
 * classes are not static, so creating one needs an enclosing PrivacyActivity instance.
 */
public class PrivacyActivity extends AppCompatActivity {

    private ImageView closeButton;
    private MyWebView webView;
    private String privacyPolicyUrl = "https://privacy.example/policy";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate and setContentView, so strings and
        // the layout inflated afterwards resolve against that locale; moving this call after
        // inflation would leave the screen in the previous language.
        LocaleManager.setLocale(this, LanguagePreferences.getLanguage(this));
        super.onCreate(savedInstanceState);
        // Themes without an action bar make getSupportActionBar return null, so the check keeps
        // hide from throwing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.aa);
        // Both ids must exist in layout aa; if either lookup returns null, the calls made on the
        // field further down throw a NullPointerException during creation.
        closeButton=findViewById(R.id.cv);
        webView=findViewById(R.id.i8);
        if (!TextUtils.isEmpty("https://privacy.example/home")) {
            webView.setLoadurl("https://privacy.example/home");
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this activity, so the user returns to whatever screen started
                // it.
                finish();
            }
        });
        init();
    }

    /**
     * Returns true when this process's own entry in the running-process list carries packageName
     * as its process name, compared ignoring case. A null context or an empty name returns false
     * at once.
     */
    public static boolean isAppProcessRunning(Context context, String packageName) {
        if(null == context || TextUtils.isEmpty(packageName)) return false;

        int myPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the system gives no process list, the method answers true rather than false, so an
        // unknown state counts as running.
        if (null == am.getRunningAppProcesses()) return true;
        for (ActivityManager.RunningAppProcessInfo processInfo: am.getRunningAppProcesses()) {
            // Only the entry whose pid equals our own can match: with packageName "pkg", our
            // process named "pkg:remote" fails, and so does another process named "pkg".
            if (processInfo.pid == myPid && packageName.equalsIgnoreCase(processInfo.processName)) return true;
        }
        // Reached only when no entry matched; it runs the foreground check and, through it, the
        // rest of the helper chain before answering false.
        isOtherAppInForeground(context);
        return false;
    }

    /**
     * Asks for just one running task, the most recent, and returns true when its top activity
     * belongs to a package other than ours.
     */
    public static boolean isOtherAppInForeground(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && !taskList.isEmpty()) {
            ComponentName topActivity = taskList.get(0).topActivity;
            // A null top activity falls through as not foreign, as does an empty or null task
            // list.
            if (topActivity != null && !topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        getSignatureMd5(context,"");
        return false;
    }

    /**
     * Loads the package with its signatures, runs killBackgroundProcesses, then hashes the first
     * signature. An unknown package name is caught and gives null, and in that case the kill step
     * is never reached because getPackageInfo throws first.
     */
    public static String getSignatureMd5(Context context, String packageName) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            killBackgroundProcesses(context);
            // Any further signatures are ignored; the result is 32 lowercase hex characters, or an
            // empty string if hashing fails inside toHexMd5.
            return toHexMd5(pi.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hashes the bytes with MD5 and writes the 16-byte digest as hex, high nibble first, two
     * characters per byte.
     */
    private static String toHexMd5(byte[] byteArray) {
        final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(byteArray);
            byte[] messageDigest = digest.digest();
            // Create Hex String
            char[] str = new char[32];
            // k advances twice per byte, so 16 bytes fill exactly the 32 slots of str.
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = messageDigest[i];
                // The byte is widened to a signed int, so the shift alone would leave sign bits
                // set; masking with 0xf keeps only the high nibble. For byte 0xA5 (-91) this picks
                // 'a', and the next line picks '5', giving "a5".
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Marks the method as relying on API level 8 calls. It tries to kill the process behind each
     * running service except our own, then adds to the same total one per package name hosted in
     * each process less important than visible, and returns that total.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static int killBackgroundProcesses(Context context) {
        // Runs the memory and package queries first, before any process is killed.
        getAvailableMemoryMb(context);

        int count = 0;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The system reports at most 100 services here, so at most 100 kill attempts are made.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(100);
        if (serviceList != null){
            for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
                // Skipping our own pid keeps the app from killing itself in the middle of the
                // loop.
                if (serviceInfo.pid == android.os.Process.myPid()) {
                    continue;
                }
                try {
                    android.os.Process.killProcess(serviceInfo.pid);
                    // count rises only when killProcess returns without throwing; a throw skips
                    // the increment and moves on to the next service.
                    count++;
                } catch (Exception e) {
                    e.getStackTrace();
                    continue;
                }
            }
        }

        // This second pass only counts; it does not kill the processes it finds.
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        if (processList != null){
            for (ActivityManager.RunningAppProcessInfo apinfo : processList) {
                // 如果该进程的importance大于200，表示为后台进程
                if (apinfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    // pkgList 得到该进程下运行的包名
                    String[] packageList = apinfo.pkgList;
                    // Each package name in the process adds one, so a process hosting two packages
                    // adds two.
                    for (String pkgName : packageList) {
                        count++;
                    }
                }
            }
        }

        // Example: four services of which one is ours gives 3 kill attempts; one process with
        // importance 300 hosting two packages adds 2, so the method returns 5.
        return count;
    }

    /**
     * Fills a MemoryInfo from the ActivityManager, runs getNonSystemPackages, and converts the
     * available bytes to whole megabytes.
     */
    public static int getAvailableMemoryMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        getNonSystemPackages(context);
        // Integer division truncates: 1,610,612,736 bytes gives 1536, and 1,610,612,735 bytes
        // gives 1535.
        return (int) (mi.availMem / (1024 * 1024));
    }

    /**
     * Walks every installed package and keeps those whose application flags lack FLAG_SYSTEM,
     * returning a new list in the order the PackageManager gave.
     */
    public static List<PackageInfo> getNonSystemPackages(Context context)
    {
        List<PackageInfo> result= new ArrayList<PackageInfo>();
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for the basic package record only, without signatures, activities or other
        // extras.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pi = packages.get(i);
            // FLAG_SYSTEM is a single positive bit, so the masked value is either 0, and the
            // package is kept, or that bit, and the package is dropped.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0)
            {
                result.add(pi);
            }
        }
        return result;
    }


    private static void init(){
    }

    // 缺失的数字
    class MissingNumberSearcher {
        /**
         * Builds a fixed ten-element array, marks each value that occurs in a table of eleven
         * slots, then prints every index from 0 to 10 that was never marked.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                // After this loop arr is [0,1,2,3,4,5,6,7,0,0]; slots 8 and 9 keep Java's default
                // 0.
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                // i=7 copies arr[8] and i=8 copies arr[9], both 0, so arr becomes
                // [0,1,2,3,4,5,6,0,0,0] and the values 7 to 9 are gone.
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            // One slot more than arr.length so that the value 10 also has a place; a value in arr
            // above 10 or below 0 would throw ArrayIndexOutOfBoundsException in the marking pass.
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                // 89898980 serves as the not-seen mark; only equality with it matters later.
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                // Repeated values just rewrite the same slot with the seen mark, so duplicates are
                // harmless.
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                // With the array above, slots 0 to 6 are marked and the routine prints 7, 8, 9 and
                // 10 in ascending order.
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberTracer {
        /**
         * Same steps as MissingNumberSearcher: each call rebuilds its own arrays, so calls share
         * no state and print 7, 8, 9 and 10 every time.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                // As in the other copies, this turns indices 7 and 8 into 0, leaving the seven
                // distinct values 0 to 6.
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberLocator {
        /**
         * Same routine; output is written with System.out.println, one line per missing index, and
         * nothing is returned.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            // Marking covers every element of arr, including the three trailing zeros, which all
            // land on slot 0.
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberSolver {
        /**
         * Same routine; the table length comes from arr.length, so growing arr to n elements also
         * widens the search range to 0..n.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberEvaluator {
        /**
         * Same routine; the values in arr are fixed by the two loops, so the method takes no input
         * and only prints.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                // Four lines are printed in this setup, one per unmarked slot from 7 to 10.
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberChecker {
        /**
         * Same routine; nothing here reads or changes the enclosing activity even though the class
         * is an inner one.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberResolver {
        /**
         * Same routine; if a value of 11 were put into arr, the marking loop would throw before
         * anything is printed.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberDetector {
        /**
         * Same routine; the first loop fills only indices 0 to 7 and relies on the zero default
         * for the last two slots.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberProbe {
        /**
         * Same routine; printing happens in a separate final pass over the table, so indices come
         * out in ascending order whatever the order of arr.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberExplorer {
        /**
         * Same routine; 0 appears four times in arr yet is never printed, since one mark in its
         * slot is enough.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    // 缺失的数字
    class MissingNumberCalculator {
        /**
         * Same routine; both sizes are tied to arr.length, so the table always has exactly one
         * slot more than arr.
         */
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

    /**
     * Same missing-number routine as the classes above, without the heading comment.
     */
    class MissingNumberFinder {
        public void findMissingNumber() {
            int [] arr = new int[10];// 一个长度为10的数组
            // 给数组赋值，模拟数据
            for(int i = 0;i < 8;i++){
                arr[i]=i;
            }
            // 第7、8位取其后一位的值
            for(int i = 7;i < 9;i++){
                arr[i]=arr[i+1];
            }
            int[] stack = new int[arr.length];// 相同的数入栈，不同则出栈
            int top = -1;
            for (int number:arr){
                if(top == -1){
                    stack[++top] = number;
                }else if(stack[top] == number){
                    stack[++top] = number;
                }else{
                    top--;
                }
            }
            int count = 0;// 摩尔投票：得出出现次数最多的数
            int major = -1;
            for (int number:arr){
                if(count == 0){
                    major = number;
                    count++;
                }else if(major == number){
                    count++;
                }else{
                    count--;
                }
            }
            int len = arr.length;
            int[] table = new int[len+1];//辅助数组
            for(int i=0;i<table.length;i++){
                table[i] = 89898980;
            }
            for (int number:arr){// 辅助作用，检测数组哪些元素是缺失了
                table[number] = 3333333;
            }
            for(int i=0;i<table.length;i++){
                if(table[i]==89898980){// 输出未出现的数
                    // Each printed line joins a fixed label with the missing index i.
                    System.out.println("关注公众号：SampleChannel---->缺失的数字是："+i);
                }
            }
        }
    }

}
