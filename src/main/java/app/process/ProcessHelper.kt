/*
 * Builds Crashlytics process-detail records for this app's processes. getAppProcesses asks the
 * ActivityManager for running processes, keeps those with the app's uid, and flags the one named
 * like the application's process as the default. getCurrentProcess searches that list for the
 * calling pid. If the pid is not there, it builds a record from the process name alone.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.constants.Defaults.DEFAULT
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails as ProcessInfo

object ProcessHelper {

    /**
     * isDefaultProcess is always false here, because buildProcessInfo's default for it applies.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessInfo = buildProcessInfo(processName, pid, importance)

    /**
     * An omitted pid or importance becomes Defaults.DEFAULT, which is 0.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = DEFAULT,
        importance: Int = DEFAULT,
        isDefaultProcess: Boolean = false
    ): ProcessInfo = ProcessInfo.builder()
        .setProcessName(processName)
        .setPid(pid)
        .setImportance(importance)
        .setDefaultProcess(isDefaultProcess)
        .build()

    fun getAppProcesses(context: Context): List<ProcessInfo> {
        val appUid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or a null process list gives an empty list, so the method returns no
        // records instead of failing.
        val processInfos = activityManager?.runningAppProcesses ?: emptyList()
        // Null entries are dropped first, then only entries sharing applicationInfo.uid are kept.
        val currentAppProcesses = processInfos.filterNotNull().filter { it.uid == appUid }
        // Each record is flagged as the default only when its name equals
        // applicationInfo.processName exactly.
        return currentAppProcesses.map { runningAppProcessInfo ->
            ProcessInfo.builder()
                .setProcessName(runningAppProcessInfo.processName)
                .setPid(runningAppProcessInfo.pid)
                .setImportance(runningAppProcessInfo.importance)
                .setDefaultProcess(
                    runningAppProcessInfo.processName == appProcessName
                )
                .build()
        }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val currentPid = Process.myPid()
        // If the pid is not found, for example because the list is empty, the fallback record has
        // importance 0 and isDefaultProcess false.
        return getAppProcesses(context).find { processInfo ->
            processInfo.pid == currentPid
        } ?: buildProcessInfo(
            processName = currentProcessName(),
            pid = currentPid
        )
    }

    private fun currentProcessName(): String {
        // From TIRAMISU on, the name comes from Process.myProcessName. Older versions use
        // Application.getProcessName, and a null result becomes an empty string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else {
            @Suppress("DEPRECATION")
            Application.getProcessName() ?: ""
        }
    }
}
