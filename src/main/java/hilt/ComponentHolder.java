package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the generated bases implement. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
