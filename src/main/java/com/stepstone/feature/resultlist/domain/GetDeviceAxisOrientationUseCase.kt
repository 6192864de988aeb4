package com.stepstone.feature.resultlist.domain

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.data.DeviceOrientationRepository
import domain.Axis
import io.reactivex.Observable
import toothpick.InjectConstructor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@InjectConstructor
class GetDeviceAxisOrientationUseCase(
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    threadExecutor: BackgroundExecutor,
    private val deviceOrientationRepository: DeviceOrientationRepository
) : ObservableUseCase<Float, GetDeviceAxisOrientationUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Params?): Observable<Float> {
        if (params == null) {
            return Observable.error(IllegalArgumentException("Params must be provided!"))
        }
        // scan keeps the last accepted angle and swaps it only when the magnitudes differ by at
        // least 0.5, e.g. 10.2 then 10.6 keeps 10.2, but 10.2 then 10.8 takes 10.8. Since absolute
        // values are compared, a sign flip of equal size is not seen as a change.
        return deviceOrientationRepository.getAxisOrientation(params.axis)
            .scan { rangedValue, diff ->
                // If the angle of the device shifted by 0.5 or more, use the new value, otherwise keep the previous one.
                // This will help to lower the sensitivity on small changes of device position.
                if (abs(abs(rangedValue) - abs(diff)) >= 0.5) diff else rangedValue
            }.distinctUntilChanged().sample(60L, TimeUnit.MILLISECONDS)
    }

    class Params(val axis: Axis)
}
