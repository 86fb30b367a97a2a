/*
 * Tests the static helpers of PrivacyActivity against Robolectric shadows of the activity manager,
 * the package manager and the process, so each input is set on the shadow before the helper reads
 * it. The first test covers each helper's normal result. The others cover the edge cases: another
 * pid with the package name, a null context or empty name, the own package or an unknown top
 * activity, an uninstalled package, and which services are killed and which processes are counted.
 */
package com.torteren.call.prank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyHelpersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The shadow lets the tests set the processes, tasks, services and memory info that the
     * ActivityManager then returns.
     */
    private final ShadowActivityManager am =
            shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE));
    /**
     * Offset by 1000 from our own pid so it never equals it; the kill test also uses the next two
     * values above it.
     */
    private final int otherPid = Process.myPid() + 1000;

    /**
     * importance is set after construction because the constructor takes only the name, pid and
     * package list.
     */
    private static RunningAppProcessInfo process(int pid, String name, int importance,
            String... packages) {
        RunningAppProcessInfo info = new RunningAppProcessInfo(name, pid, packages);
        info.importance = importance;
        return info;
    }

    /**
     * Fills ApplicationInfo as well as PackageInfo, since the system-package check relies on
     * applicationInfo.flags carrying FLAG_SYSTEM.
     */
    private static PackageInfo pkg(String name, int flags, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.signatures = signatures;
        return info;
    }

    /** Each helper returns what the platform reports. */
    @Test
    public void helpersReportWhatThePlatformReports() {
        String me = ctx.getPackageName();
        am.setProcesses(Collections.singletonList(
                process(Process.myPid(), me, RunningAppProcessInfo.IMPORTANCE_FOREGROUND, me)));
        assertTrue(PrivacyActivity.isAppProcessRunning(ctx, me));

        RunningTaskInfo task = new RunningTaskInfo();
        task.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        am.setTasks(Collections.singletonList(task));
        // The top task belongs to another package, so it counts as another app in the foreground.
        assertTrue(PrivacyActivity.isOtherAppInForeground(ctx));

        shadowOf(ctx.getPackageManager()).installPackage(
                pkg("com.signed.app", 0, new Signature("ab01ff"), new Signature("00")));
        // The exact hex string is pinned, so any change to the digest or its hex form breaks this
        // line.
        assertEquals("b2c85de99b06306d1697971a8f3bb8b0",
                PrivacyActivity.getSignatureMd5(ctx, "com.signed.app"));

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 1536 MiB plus one byte short of another MiB, that is 1536.99 MiB; the expected 1536
        // shows the helper rounds down to whole MiB.
        mi.availMem = 1536L * 1024 * 1024 + 1024 * 1024 - 1;
        am.setMemoryInfo(mi);
        assertEquals(1536, PrivacyActivity.getAvailableMemoryMb(ctx));

        shadowOf(ctx.getPackageManager()).installPackage(
                pkg("com.system.app", ApplicationInfo.FLAG_SYSTEM));
        List<String> names = new ArrayList<>();
        for (PackageInfo info : PrivacyActivity.getNonSystemPackages(ctx)) {
            names.add(info.packageName);
        }
        // The list is passed as the message so a failure prints every package seen.
        assertTrue(names.toString(), names.contains("com.signed.app"));
        assertFalse(names.toString(), names.contains("com.system.app"));
    }

    /** Only the own pid with the package name counts; missing input is false. */
    @Test
    public void processRunningNeedsOwnPidAndName() {
        String me = ctx.getPackageName();
        am.setProcesses(Collections.singletonList(
                process(otherPid, me, RunningAppProcessInfo.IMPORTANCE_FOREGROUND, me)));
        // The name matches but the pid is otherPid, so only a process with our own pid counts.
        assertFalse(PrivacyActivity.isAppProcessRunning(ctx, me));
        assertFalse(PrivacyActivity.isAppProcessRunning(null, me));
        assertFalse(PrivacyActivity.isAppProcessRunning(ctx, ""));
    }

    /** The own package on top, or a task without a top activity, is not another app. */
    @Test
    public void foregroundIsNotAnotherAppForOwnOrUnknownTop() {
        RunningTaskInfo own = new RunningTaskInfo();
        own.topActivity = new ComponentName(ctx, PrivacyActivity.class);
        am.setTasks(Collections.singletonList(own));
        assertFalse(PrivacyActivity.isOtherAppInForeground(ctx));

        // A RunningTaskInfo left at its defaults has a null topActivity.
        am.setTasks(Collections.singletonList(new RunningTaskInfo()));
        assertFalse(PrivacyActivity.isOtherAppInForeground(ctx));
    }

    @Test
    public void signatureOfUnknownPackageIsNull() {
        assertNull(PrivacyActivity.getSignatureMd5(ctx, "com.not.installed"));
    }

    /** Services of other pids are killed and counted; packages count above IMPORTANCE_VISIBLE. */
    @Test
    public void killCountsOtherServicesAndBackgroundPackages() {
        RunningServiceInfo own = new RunningServiceInfo();
        own.pid = Process.myPid();
        RunningServiceInfo other = new RunningServiceInfo();
        other.pid = otherPid;
        am.setServices(Arrays.asList(own, other));
        am.setProcesses(Arrays.asList(
                process(otherPid + 1, "bg", RunningAppProcessInfo.IMPORTANCE_CACHED,
                        "a.one", "a.two", "a.three"),
                process(otherPid + 2, "visible", RunningAppProcessInfo.IMPORTANCE_VISIBLE,
                        "b.one"),
                process(Process.myPid(), "fg", RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                        "c.one")));

        // Expected 4: one service on another pid, plus the three packages of the IMPORTANCE_CACHED
        // process; the visible and foreground processes add nothing, as their importance is not
        // above IMPORTANCE_VISIBLE.
        assertEquals(1 + 3, PrivacyActivity.killBackgroundProcesses(ctx));
        assertTrue(ShadowProcess.wasKilled(otherPid));
        // The own service shares our pid, which must not be killed.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
