package holder

/** The same holder as app.network.component.RequestComponentsHolder, under the name these files import. */
typealias RequestComponentsHolder<LOCALE, HOST> = app.network.component.RequestComponentsHolder<LOCALE, HOST>
