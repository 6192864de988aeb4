/*
 * Lets a dependency component fill the injectable fields of a HarmonizedApplyActivity.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

public interface HarmonisedApplyActivityInjector {
  void inject(HarmonizedApplyActivity harmonizedApplyActivity);
}
