/*
 * Explains why storage permission is needed and requests it through a PermissionRequester picked
 * by SDK level. The request fires automatically on first creation below Android 11, while on newer
 * systems only the allow button triggers it. When a granted result is observed, the guide activity
 * is brought to the front and this one finishes. A new intent carrying key_granted = true also
 * finishes it.
 */
package com.example.permission.storage

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.example.common.ktx.ToolbarNavigation
import com.example.common.ktx.ViewExtensions
import com.example.permission.storage.databinding.StorageRationaleBinding
import kotlinx.coroutines.launch

class StorageRationaleActivity: BaseActivity() {
    private lateinit var binding: StorageRationaleBinding

    /**
     * Chosen once during construction, before onCreate runs: PermissionRequesterApi30 on API 30
     * (R) and above, PermissionRequesterLegacy below.
     */
    private val permissionRequester: PermissionRequester = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        PermissionRequesterApi30(this)
    else
        PermissionRequesterLegacy(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StorageRationaleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 查找根布局中的 Toolbar，按是否存在分别处理系统栏 insets
        var toolbar: View? = null
        val rootGroup = binding.root as? ViewGroup
        if (rootGroup != null) {
            for (i in 0 until rootGroup.childCount) {
                val child = rootGroup.getChildAt(i)
                if (child is Toolbar) {
                    toolbar = child
                    break
                }
            }
        }
        // Same inset handling as the guide screen: top to the Toolbar, bottom to the root, or
        // everything to the root when no direct-child Toolbar exists.
        if (toolbar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar?.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
                binding.root.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
        } else {
            val root = binding.root
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        ToolbarNavigation.setBackNavigation(binding.toolbar)
        ViewExtensions.onClick(binding.allow){ _ ->
            permissionRequester.request()
        }

        // The grant callback is registered in lifecycleScope during onCreate, before any request
        // is made.
        lifecycleScope.launch {
            permissionRequester.observePermissionResult(this@StorageRationaleActivity) { isGranted ->
                if (isGranted) {
                    val intent = Intent(this@StorageRationaleActivity, StoragePermissionGuideActivity::class.java).apply {
                        putExtra("key_activity_source", "StorageRationaleActivity")
                        // REORDER_TO_FRONT brings an existing guide instance forward instead of
                        // stacking another; this activity then finishes.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }

        // A null savedInstanceState means first creation, so recreation such as rotation does not
        // request again.
        if (savedInstanceState == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionRequester.request()
        }
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra counts as false, so only an explicit key_granted = true closes the
        // screen.
        if (intent?.getBooleanExtra("key_granted", false) == true) {
            finish()
        }
    }
}
