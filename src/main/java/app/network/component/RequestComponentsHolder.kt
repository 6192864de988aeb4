package app.network.component

import com.stepstone.base.network.request.component.host.HostRequestComponent
import locale.LocaleInfo

/**
 * Pairs the locale a request is sent for with the component that names its host.
 */
class RequestComponentsHolder<LOCALE : LocaleInfo, HOST : HostRequestComponent>(
    val localeComponent: LOCALE,
    val hostComponent: HOST
)
