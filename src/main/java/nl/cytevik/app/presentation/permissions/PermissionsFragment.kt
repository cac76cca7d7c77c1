/*
 * Shows the permissions layout and, on every start, asks through Dexter for storage, location and
 * camera permissions, then notifies the injected PermissionsFragmentDelegate once the request has
 * been answered.
 */
package nl.cytevik.app.presentation.permissions

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.BaseFragment
import org.kodein.di.generic.instance

class PermissionsFragment : BaseFragment() {

    private val delegate : PermissionsFragmentDelegate by instance();

    companion object{
        @JvmStatic
        fun newInstance() = PermissionsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permissions, container, false)
    }

    override fun onStart() {
        super.onStart()
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA
            )
            .withListener(object : BaseMultiplePermissionsListener() {
                // Runs whether the permissions were granted or denied; posting defers the delegate
                // call to the view's queue, and it is skipped when the fragment has no view.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    this@PermissionsFragment.view?.post {
                        delegate.onPermissionRequested()
                    }
                }
            }).check()
    }
}
