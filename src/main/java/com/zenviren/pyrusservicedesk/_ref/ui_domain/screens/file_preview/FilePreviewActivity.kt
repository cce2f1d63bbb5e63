package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.file_preview

import androidx.appcompat.app.AppCompatActivity

/**
 * The service desk's file preview screen (in no file of the tree's copy of the SDK). Written from its
 * one caller in the build, `jaltarex.NavigateClickListener` kind 1, which closes it (`finish`); the
 * preview itself (`binding`, `openDefault`...) comes with the service-desk part.
 */
class FilePreviewActivity : AppCompatActivity()
