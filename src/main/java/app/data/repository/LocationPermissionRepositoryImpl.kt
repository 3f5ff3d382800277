/*
 * Requests fine and coarse location permission together and passes each mapped outcome on to a
 * shared subject, so observers can follow the latest permission status. The subject only gets
 * values while a request stream is subscribed and emitting.
 */
package app.data.repository

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.data.repository.LocationPermissionRepository
import mapper.ErrorMapper
import app.permission.PermissionStatus
import javax.inject.Inject

internal class LocationPermissionRepositoryImpl @Inject constructor(
    private val permissionMapper: ErrorMapper<PermissionStatus, com.tbruyelle.rxpermissions2.Permission>,
    private val rxPermissionsFactory: RxPermissionsFactory,
) : LocationPermissionRepository {

    /**
     * Replays the latest status to each new observer. It starts empty, so observers see nothing
     * until a request emits.
     */
    private val locationAvailabilityPS = io.reactivex.subjects.BehaviorSubject.create<PermissionStatus>()

    override fun observeLocationAvailability(): io.reactivex.Observable<PermissionStatus> =
        locationAvailabilityPS.hide()

    /**
     * requestEachCombined merges both permissions into one Permission. The mapper turns it into a
     * status, and only then is the status cached.
     */
    override fun requestLocationPermission(activity: FragmentActivity): io.reactivex.Observable<PermissionStatus> =
        rxPermissionsFactory.create(activity)
            .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .map { permissionMapper.map(it) }
            .doOnNext { updateLocationAvailability(it) }

    private fun updateLocationAvailability(status: PermissionStatus) {
        locationAvailabilityPS.onNext(status)
    }

}
