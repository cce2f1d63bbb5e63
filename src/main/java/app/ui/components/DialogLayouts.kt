/*
 * Lays out a full-screen centred column with a fixed 192 dp image, then the caller's title,
 * message and button slots with fixed gaps between them. The slots are plain composable lambdas
 * called in that order, so the caller does all text and button styling.
 */
@file:JvmName("DialogLayouts")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun DialogLayout(
    titleText: @Composable () -> Unit,
    messageText: @Composable () -> Unit,
    button: @Composable () -> Unit
) {
    val w = Modifier.fillMaxSize()

    // Despite their names, both values are spacer heights. The 48 dp gap goes above the title and
    // above the button, and the 15 dp gap goes between title and message.
    val width = 48.dp
    val padding = 15.dp
    Column(
        modifier = Modifier
            .then(w),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description, accessibility services treat the image as decorative.
        Image(
            painter = painterResource(2131231269),
            contentDescription = null,
            modifier = Modifier.size(192.dp)
        )
        Spacer(modifier = Modifier.height(width))
        titleText()
        Spacer(modifier = Modifier.height(padding))
        messageText()
        Spacer(modifier = Modifier.height(width))
        button()
    }
}
