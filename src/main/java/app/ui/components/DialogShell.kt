/*
 * Shows a modal dialog whose content is a centred column with the caller's header and body,
 * separated by a gap. A small close icon is drawn in the top end corner. The platform dialog's own
 * dismiss request and a click on the icon both call the same onDismissRequest, so the caller
 * decides when the dialog actually closes.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The inner Dialog call has no header, body or padding arguments, so it resolves to the platform
 * Dialog rather than to this function. Any change to these parameters must keep that call
 * resolving the same way.
 */
@Composable
fun Dialog(
    header: @Composable ColumnScope.() -> Unit,
    body: @Composable ColumnScope.() -> Unit,
    contentPadding: PaddingValues,
    spacing: Dp = 20.dp,
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The background colour is transparent, so this column draws no visible surface. The
        // dialog's look comes from the header and body themselves.
        Column(
            modifier = Modifier
                .background(Color.Transparent, MaterialTheme.shapes.medium)
                .padding(contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            header()
            // Because this is the ColumnScope Space, spacing is a vertical gap; with the default
            // it adds 20 dp between header and body.
            Space(spacing)
            body()
        }
        // Close icon in the top end corner
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The icon is 15 dp and its Box fills the width with 10 dp horizontal and 12 dp
            // vertical padding, so it sits at the top end. Only the 15 dp image itself responds to
            // clicks.
            Image(
                painter = painterResource(2131231192),
                contentDescription = null,
                modifier = Modifier
                    .size(15.dp)
                    .clickable { onDismissRequest() }
            )
        }
    }
}
