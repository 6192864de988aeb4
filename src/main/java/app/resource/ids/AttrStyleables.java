/*
 * Copies the styleable arrays and attribute indexes of two custom views from
 * app.search.behavior.R. Each array goes to obtainStyledAttributes, and each index then reads one
 * attribute from the resulting TypedArray.
 */
package app.resource.ids;

import app.search.behavior.R;

/**
 * Holds styleable resource ids of the job alert components, each equal to the R member of the same name.
 */
public final class AttrStyleables {
    /**
     * The JobAlertFrequencyView_ indexes below are positions in this array, as in
     * typedArray.getBoolean(JobAlertFrequencyView_checked, false).
     */
    public static final int[] JobAlertFrequencyView = R.styleable.JobAlertFrequencyView;
    public static final int JobAlertFrequencyView_title = R.styleable.JobAlertFrequencyView_title;
    public static final int JobAlertFrequencyView_toggleEnabled = R.styleable.JobAlertFrequencyView_toggleEnabled;
    public static final int JobAlertFrequencyView_checked = R.styleable.JobAlertFrequencyView_checked;
    public static final int JobAlertFrequencyView_frequency = R.styleable.JobAlertFrequencyView_frequency;
    /**
     * A separate array: its _title and _checked indexes belong to this array, not to
     * JobAlertFrequencyView's.
     */
    public static final int[] JobAlertEmailComponent = R.styleable.JobAlertEmailComponent;
    public static final int JobAlertEmailComponent_title = R.styleable.JobAlertEmailComponent_title;
    public static final int JobAlertEmailComponent_checked = R.styleable.JobAlertEmailComponent_checked;
    public static final int JobAlertEmailComponent_switchVisible = R.styleable.JobAlertEmailComponent_switchVisible;
}
