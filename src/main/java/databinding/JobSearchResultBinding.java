/*
 * Connects the job search result screen to two view models, an adapter and an item decoration, and
 * keeps the views in step with the LiveData those models expose. Setters store a value, mark a bit
 * in mDirtyFlags and request a rebind. LiveData changes reach onFieldChange, which marks the bit
 * for that observed slot. executeBindings later takes all pending bits at once and reapplies only
 * the views whose inputs changed. It also re-registers the observers whenever a view model is
 * replaced, so updates keep arriving from the current models. invalidateAll sets the full-refresh
 * bit, so the first pass after construction sets every view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources21.BR;

import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.view.QuickFiltersComponent;
import com.stepstone.feature.resultlist.view.RecentSearchComponent;
import com.stepstone.feature.resultlist.view.SearchLinkComponent;
import com.stepstone.feature.resultlist.view.SearchToolbarComponent;

import resources.R;

/**
 * Data binding of fragment_job_search_result: the app bar (search bar, alert banner, quick filters
 * and their loading placeholder), the result list with its adapter and dividers, the list's loading
 * placeholder, the error state, the new-search link and the floating filters/sorting button.
 * The search bar shows the search's labels while the view model makes it visible; the error state,
 * its icon and message follow the view model's error state; the link shows with zero results; the
 * quick filters show while the filters view model has some to show.
 */
public class JobSearchResultBinding extends ViewDataBinding {

    /**
     * No layouts are included through data binding, so mapBindings gets null here. The two shimmer
     * placeholders are wrapped by hand in the constructor instead.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // This map tells mapBindings where to store each view with an id in its array of bindings.
        // Slot 0 is left for the root, so the 12 entries plus the root need 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.searchToolbar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.quickFilters, 4);
        sViewsWithIds.put(R.id.appbarShimmerInclude, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.resultContainerShimmer, 7);
        sViewsWithIds.put(R.id.errorContainer, 8);
        sViewsWithIds.put(R.id.errorIcon, 9);
        sViewsWithIds.put(R.id.errorMessage, 10);
        sViewsWithIds.put(R.id.linkComponent, 11);
        sViewsWithIds.put(R.id.filtersButton, 12);
    }

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SearchToolbarComponent searchToolbar;

    @NonNull
    public final RecentSearchComponent banner;

    @NonNull
    public final QuickFiltersComponent quickFilters;

    @NonNull
    public final ResultListAppBarShimmerBinding appbarShimmerInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ResultListShimmerBinding resultContainerShimmer;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final SearchLinkComponent linkComponent;

    @NonNull
    public final SCResultListFloatingActionButton filtersButton;

    protected RecyclerView.Adapter<?> mAdapter;

    protected JobSearchResultViewModel mViewModel;

    protected FiltersButtonViewModel mFiltersViewModel;

    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Remembers the decoration that was actually added to the RecyclerView. This lets a
     * replacement remove the old one first, so decorations do not pile up.
     */
    private RecyclerView.ItemDecoration mBoundItemDecoration;

    /**
     * Bits 0x1 to 0x40: the observed LiveData (show error, error icon, error message, search bar
     * visible, search bar labels, zero results, show quick filters); 0x80 adapter, 0x100 view
     * model, 0x200 filters view model, 0x400 item decoration; 0x800 the full refresh.
     */
    private long mDirtyFlags = -1L;

    public JobSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private JobSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, numbered 0 to 6, that executeBindings
        // registers with updateLiveDataRegistration.
        super(bindingComponent, root, 7);
        this.appBar = (AppBarLayout) bindings[1];
        this.searchToolbar = (SearchToolbarComponent) bindings[2];
        this.banner = (RecentSearchComponent) bindings[3];
        this.quickFilters = (QuickFiltersComponent) bindings[4];
        // Slots 5 and 7 hold the root views of included placeholder layouts. Each is wrapped in
        // its own binding instead of being stored as a plain view.
        this.appbarShimmerInclude = new ResultListAppBarShimmerBinding(bindingComponent, new View[]{(View) bindings[5]});
        this.recyclerView = (RecyclerView) bindings[6];
        this.resultContainerShimmer = new ResultListShimmerBinding(bindingComponent, new View[]{(View) bindings[7]});
        this.errorContainer = (View) bindings[8];
        this.errorIcon = (ImageView) bindings[9];
        this.errorMessage = (TextView) bindings[10];
        this.linkComponent = (SearchLinkComponent) bindings[11];
        this.filtersButton = (SCResultListFloatingActionButton) bindings[12];
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass applies adapter, decoration and
        // every visibility even if no setter has been called yet.
        invalidateAll();
    }

    @NonNull
    public static JobSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_job_search_result, root, attachToRoot);
    }

    public static JobSearchResultBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 alone is enough, because every check in executeBindings includes that bit. It
            // also discards any narrower bits that were pending.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the initial -1 set before
            // invalidateAll runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic data-binding code set a variable by its BR id. It returns false for ids
        // this layout does not declare, so a caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter<?>) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((JobSearchResultViewModel) variable);
        } else if (BR.filtersViewModel == variableId) {
            setFiltersViewModel((FiltersButtonViewModel) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        // The field is stored before the bit is raised, so a binding pass that sees 0x80 also sees
        // the new adapter.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    public void setViewModel(@Nullable JobSearchResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 makes the next pass fetch fresh LiveData from the new view model and move
            // the observers of slots 0 to 5 onto it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public JobSearchResultViewModel getViewModel() {
        return mViewModel;
    }

    public void setFiltersViewModel(@Nullable FiltersButtonViewModel filtersViewModel) {
        this.mFiltersViewModel = filtersViewModel;
        synchronized(this) {
            // Bit 0x200 makes the next pass re-read the quick-filters LiveData from the new
            // filters model and re-register slot 6.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.filtersViewModel);
        super.requestRebind();
    }

    @Nullable
    public FiltersButtonViewModel getFiltersViewModel() {
        return mFiltersViewModel;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            // Bit 0x400 makes the next pass compare the new decoration with mBoundItemDecoration
            // and swap them if they differ.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, which are what LiveData reports, mark anything. Other field
        // ids return false, so they trigger no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // The local field id becomes a bit by shifting. For example, a change in slot 3
            // (search bar visible) sets 0x8, and that bit falls inside the 0x97F mask checked in
            // executeBindings.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are copied into locals, so one pass uses the same models throughout
        // even if a setter runs meanwhile.
        JobSearchResultViewModel viewModel = mViewModel;
        FiltersButtonViewModel filtersViewModel = mFiltersViewModel;

        // 0x880 means the adapter changed or a full refresh is due. The identity check avoids
        // calling setAdapter again with the adapter the RecyclerView already holds.
        if ((dirtyFlags & 0x880L) != 0 && recyclerView.getAdapter() != mAdapter) {
            recyclerView.setAdapter(mAdapter);
        }
        // 0xC00 means the decoration changed or a full refresh is due. When the new decoration is
        // null, the old one is only removed.
        if ((dirtyFlags & 0xC00L) != 0 && mBoundItemDecoration != mItemDecoration) {
            if (mBoundItemDecoration != null) {
                recyclerView.removeItemDecoration(mBoundItemDecoration);
            }
            if (mItemDecoration != null) {
                recyclerView.addItemDecoration(mItemDecoration);
            }
            mBoundItemDecoration = mItemDecoration;
        }

        // 0x97F is the union of 0x1 to 0x40, the view model bit 0x100 and the full refresh bit
        // 0x800. A change to any one of these error, search bar or zero-results values re-applies
        // all of them together.
        if ((dirtyFlags & 0x97FL) != 0) {
            LiveData<Boolean> showError = viewModel != null ? viewModel.getShowErrorLive() : null;
            LiveData<Integer> errorIcon = viewModel != null ? viewModel.getErrorIconLive() : null;
            LiveData<Integer> errorMessage = viewModel != null ? viewModel.getErrorMessageLive() : null;
            LiveData<Boolean> searchBarVisible = viewModel != null ? viewModel.getSearchBarVisibleLive() : null;
            LiveData<JobSearchResultViewModel.DisplayableCriteria> labels =
                viewModel != null ? viewModel.getCriteriaLabelsFromSearchLive() : null;
            LiveData<Boolean> zeroResults = viewModel != null ? viewModel.isZeroResultsLive() : null;
            // Registering against a null LiveData drops the observer in that slot. With no view
            // model, the error, search bar and link therefore all end up hidden.
            updateLiveDataRegistration(0, showError);
            updateLiveDataRegistration(1, errorIcon);
            updateLiveDataRegistration(2, errorMessage);
            updateLiveDataRegistration(3, searchBarVisible);
            updateLiveDataRegistration(4, labels);
            updateLiveDataRegistration(5, zeroResults);

            errorContainer.setVisibility(isTrue(showError) ? View.VISIBLE : View.GONE);
            // The icon is set only when a resource id is present. A null value leaves whatever
            // image was shown before, and the same holds for the message and the search labels.
            Integer iconRes = errorIcon != null ? errorIcon.getValue() : null;
            if (iconRes != null) {
                this.errorIcon.setImageResource(iconRes);
            }
            Integer messageRes = errorMessage != null ? errorMessage.getValue() : null;
            if (messageRes != null) {
                this.errorMessage.setText(messageRes);
            }
            searchToolbar.setVisibility(isTrue(searchBarVisible) ? View.VISIBLE : View.GONE);
            JobSearchResultViewModel.DisplayableCriteria criteria = labels != null ? labels.getValue() : null;
            if (criteria != null) {
                searchToolbar.setLabels(criteria.getWhat(), criteria.getWhere());
            }
            linkComponent.setVisibility(isTrue(zeroResults) ? View.VISIBLE : View.GONE);
        }

        // 0xA40 is the quick-filters bit 0x40, the filters model bit 0x200 and the full refresh
        // bit 0x800. With no filters model, the quick filters are hidden.
        if ((dirtyFlags & 0xA40L) != 0) {
            LiveData<Boolean> showQuickFilters = filtersViewModel != null ? filtersViewModel.getShowQuickFilters() : null;
            updateLiveDataRegistration(6, showQuickFilters);
            quickFilters.setVisibility(isTrue(showQuickFilters) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null LiveData, a null value and false all give false. This is why every visibility above
     * falls back to GONE.
     */
    private static boolean isTrue(@Nullable LiveData<Boolean> liveData) {
        return liveData != null && Boolean.TRUE.equals(liveData.getValue());
    }
}
