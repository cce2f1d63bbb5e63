/*
 * Lists the running processes that share the app's uid and builds a descriptor for each through
 * T_2.a_2. It sets a, b, c and d, ORs bits 1, 2 and 4 into e after assigning b, c and d in turn,
 * then calls a() to build. getCurrentProcessInfo picks the descriptor whose b() equals this pid,
 * and builds one from the OS process name when none matches.
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import Oa.T_2
import Oa.f0_2

object ProcessInfoUtils {
    @JvmStatic
    fun getAppProcesses(context: Context): ArrayList<f0_2.e_2.d_2.a_2.c_2> {
        val uid = context.applicationInfo.uid
        // d is true only for the process whose name equals this application process name.
        val packageName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or null process list yields an empty list, not an error.
        val appProcesses = activityManager?.runningAppProcesses.orEmpty().toMutableList()
        val filteredList = appProcesses.filter { it.uid == uid }
        return filteredList.mapTo(ArrayList(filteredList.size)) { runningAppProcessInfo ->
            val processInfo = T_2.a_2()
            processInfo.a = runningAppProcessInfo.processName
                ?: throw NullPointerException("Null processName")
            processInfo.b = runningAppProcessInfo.pid
            processInfo.e = (processInfo.e.toInt() or 1).toByte()
            processInfo.c = runningAppProcessInfo.importance
            processInfo.e = (processInfo.e.toInt() or 2).toByte()
            processInfo.d = runningAppProcessInfo.processName == packageName
            processInfo.e = (processInfo.e.toInt() or 4).toByte()
            processInfo.a()
        }
    }

    fun getCurrentProcessInfo(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val myPid = Process.myPid()
        // The first descriptor with a matching pid wins.
        return getAppProcesses(context).firstOrNull {
            it.b() == myPid
        }
            ?: getFallbackProcessInfo(myPid)
    }

    // Used when the current process is not among the running app processes.
    private fun getFallbackProcessInfo(pid: Int): f0_2.e_2.d_2.a_2.c_2 {
        // Below API 28 neither lookup runs, so the name stays empty.
        var processName = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            processName = Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName() ?: ""
        }

        val processInfo = T_2.a_2()
        processInfo.a = processName
        processInfo.b = pid
        // Importance 0 and d false are fixed, and all three bits of e are set together.
        processInfo.c = 0
        processInfo.d = false
        processInfo.e = (processInfo.e.toInt() or 1 or 2 or 4).toByte()
        return processInfo.a()
    }
}
