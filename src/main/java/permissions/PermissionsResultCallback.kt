package permissions

import L6.l_2
import androidx.activity.result.ActivityResultCallback
import sf.v_2

class PermissionsResultCallback(private val owner: FocusOwner) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val activity = owner.activity
        // Every entry in the result map is passed on, granted or not, one Outer per permission.
        owner.permissionResults.T(
            result
                .map { (permission, granted) ->
                    Outer(
                        permission,
                        granted,
                        // не выдано и нужно показать объяснение
                        l_2.b(activity, permission) != 0 && v2.b_2.g(activity,permission)
                    )
                }
        )
        // Replaced only after T has received the list, so the next request reads a new
        // permissionResults.
        owner.permissionResults = v_2.a()

    }

}
