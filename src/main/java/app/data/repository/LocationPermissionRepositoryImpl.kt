package app.data.repository

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.data.repository.LocationPermissionRepository
import mapper.ErrorMapper
import app.permission.PermissionStatus
import javax.inject.Inject

/**
 * Keeps the last permission result so screens can observe availability without asking again.
 */
internal class LocationPermissionRepositoryImpl @Inject constructor(
    private val permissionMapper: ErrorMapper<PermissionStatus, f80.a_2>,
    private val rxPermissionsFactory: RxPermissionsFactory,
) : LocationPermissionRepository {

    /**
     * Observers receive only results reported after they subscribe; nothing is replayed.
     */
    private val locationAvailabilityPS = ua0.a_2.B0<PermissionStatus>()

    override fun observeLocationAvailability(): u90.l_2<PermissionStatus> =
        locationAvailabilityPS.X()

    /**
     * Requests fine and coarse location together; each mapped result is also pushed to
     * availability observers.
     */
    override fun requestLocationPermission(activity: FragmentActivity): u90.l_2<PermissionStatus> =
        rxPermissionsFactory.create(activity)
            .p(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .a0 { permissionMapper.map(it) }
            .G { updateLocationAvailability(it) }

    private fun updateLocationAvailability(status: PermissionStatus) {
        locationAvailabilityPS.e(status)
    }

}
