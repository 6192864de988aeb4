/*
 * Maps one row of the listing table through ORMLite: each field is a column, the apply status and
 * the favourite are rows of their own that are referenced by key, and the two enums are stored by
 * name. The class holds data only and checks nothing, so every field keeps whatever its setter was
 * given. Rows are keyed by the generated id, while serverId ties a row to the listing on the
 * server.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.model.ApplyType;

/**
 * A listing (job ad) as stored on the device, per country and language. A listing read from a
 * search result holds the summary only; upToDate and downloaded mark the full listing.
 */
@DatabaseTable(tableName = "listing")
public class ListingEntity {
    /**
     * A Long, so a listing that is not stored yet has null here rather than 0; ORMLite fills it in
     * on insert.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private Long id;
    /**
     * Not the key, and not marked unique, so nothing here stops two rows from holding the same
     * server id.
     */
    @DatabaseField(columnName = "server_id")
    private String serverId;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "company_name")
    private String companyName;
    @DatabaseField(columnName = "company_logo_url")
    private String companyLogoUrl;
    /**
     * The three dates are kept as the text they were set to; nothing here parses or compares them.
     */
    @DatabaseField(columnName = "date_posted")
    private String datePosted;
    @DatabaseField(columnName = "date_expire")
    private String dateExpire;
    @DatabaseField(columnName = "date_original")
    private String dateOriginal;
    @DatabaseField(columnName = "url")
    private String url;
    @DatabaseField(columnName = "location")
    private String location;
    @DatabaseField(columnName = "salary")
    private String salary;
    @DatabaseField(columnName = "short_url")
    private String shortUrl;
    @DatabaseField(columnName = "content")
    private String content;
    /**
     * Both coordinates are primitive doubles, so a listing whose position was never set reads as
     * 0.0 for each.
     */
    @DatabaseField(columnName = "latitude")
    private double latitude;
    @DatabaseField(columnName = "longitude")
    private double longitude;
    @DatabaseField(columnName = "sector_type")
    private String sectorType;
    @DatabaseField(columnName = "up_to_date")
    private boolean upToDate;
    @DatabaseField(columnName = "visited")
    private boolean visited;
    /**
     * Only the key of the ApplyStatus row goes into this column; foreignAutoRefresh makes ORMLite
     * load the whole status row whenever the listing is read, with one further query for each
     * listing.
     */
    @DatabaseField(columnName = "apply_status_id", foreign = true, foreignAutoRefresh = true)
    private ApplyStatus applyStatus;
    @DatabaseField(columnName = "apply_url")
    private String applyUrl;
    /**
     * Stored as the constant's name, so renaming an ApplyType constant leaves rows that hold the
     * old name without a match.
     */
    @DatabaseField(columnName = "apply_type", dataType = DataType.ENUM_STRING)
    private ApplyType applyType;
    /**
     * Works like applyStatus: favourite_id holds the key of the FavouriteEntity row, which is
     * loaded with the listing; a null favourite stores no key.
     */
    @DatabaseField(columnName = "favourite_id", foreign = true, foreignAutoRefresh = true)
    private FavouriteEntity favourite;
    @DatabaseField(columnName = "sector")
    private String sector;
    @DatabaseField(columnName = "country_code")
    private String countryCode;
    @DatabaseField(columnName = "language_code")
    private String languageCode;
    /**
     * A primitive long, so 0 when it was never set.
     */
    @DatabaseField(columnName = "company_id")
    private long companyId;
    @DatabaseField(columnName = "zip_and_region")
    private String zipAndRegion;
    @DatabaseField(columnName = "job_category")
    private String jobCategory;
    @DatabaseField(columnName = "employment_type")
    private String employmentType;
    /**
     * Stored by name, so each ListingTypeDb constant has to keep its name for stored rows to read
     * back.
     */
    @DatabaseField(columnName = "listing_type", dataType = DataType.ENUM_STRING)
    private ListingTypeDb listingType;
    @DatabaseField(columnName = "source")
    private String source;
    @DatabaseField(columnName = "job_country_code")
    private String jobCountryCode;
    @DatabaseField(columnName = "customer_type")
    private String customerType;
    /**
     * A primitive double, 0.0 until set.
     */
    @DatabaseField(columnName = "listing_performance")
    private double listingPerformance;
    /**
     * One text column; the labels stay a single string exactly as given, with no splitting here.
     */
    @DatabaseField(columnName = "listing_labels")
    private String listingLabels;
    @DatabaseField(columnName = "downloaded")
    private boolean downloaded;
    @DatabaseField(columnName = "seen")
    private boolean seen;
    /**
     * A primitive long, 0 for a listing that never had it set; no unit or clock is fixed by this
     * class.
     */
    @DatabaseField(columnName = "seen_date")
    private long seenDate;
    /**
     * Saved, seen and visited are separate flags; setting one of them never changes another.
     */
    @DatabaseField(columnName = "saved")
    private boolean saved;
    /**
     * ORMLite makes every listing it reads through this no-arg constructor and then fills the
     * fields.
     */
    public ListingEntity() {
    }

    /**
     * Sets only country and language; every other field keeps its default of null, zero or false.
     */
    public ListingEntity(String countryCode, String languageCode) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getDatePosted() {
        return datePosted;
    }

    public void setDatePosted(String datePosted) {
        this.datePosted = datePosted;
    }

    public String getDateExpire() {
        return dateExpire;
    }

    public void setDateExpire(String dateExpire) {
        this.dateExpire = dateExpire;
    }

    public String getDateOriginal() {
        return dateOriginal;
    }

    public void setDateOriginal(String dateOriginal) {
        this.dateOriginal = dateOriginal;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        // Any double is accepted; this class keeps it within no range.
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    public void setUpToDate(boolean upToDate) {
        this.upToDate = upToDate;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public ApplyStatus getApplyStatus() {
        // The ApplyStatus that was loaded with the listing; it is not read again on later calls,
        // so changes made to its row after the read do not show here.
        return applyStatus;
    }

    public void setApplyStatus(ApplyStatus applyStatus) {
        // Only the status's key is written when the listing is stored, so a new status has to be
        // inserted first to have a key to write.
        this.applyStatus = applyStatus;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public ApplyType getApplyType() {
        return applyType;
    }

    public void setApplyType(ApplyType applyType) {
        this.applyType = applyType;
    }

    public FavouriteEntity getFavourite() {
        return favourite;
    }

    public void setFavourite(FavouriteEntity favourite) {
        // As with setApplyStatus, a new favourite needs its own insert first, because only its key
        // goes into this row.
        this.favourite = favourite;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getZipAndRegion() {
        return zipAndRegion;
    }

    public void setZipAndRegion(String zipAndRegion) {
        this.zipAndRegion = zipAndRegion;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public ListingTypeDb getListingType() {
        return listingType;
    }

    public void setListingType(ListingTypeDb listingType) {
        this.listingType = listingType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getJobCountryCode() {
        return jobCountryCode;
    }

    public void setJobCountryCode(String jobCountryCode) {
        this.jobCountryCode = jobCountryCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public double getListingPerformance() {
        return listingPerformance;
    }

    public void setListingPerformance(double listingPerformance) {
        this.listingPerformance = listingPerformance;
    }

    public String getListingLabels() {
        return listingLabels;
    }

    public void setListingLabels(String listingLabels) {
        this.listingLabels = listingLabels;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        // Independent of upToDate; each flag changes only through its own setter.
        this.downloaded = downloaded;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public long getSeenDate() {
        return seenDate;
    }

    public void setSeenDate(long seenDate) {
        // Leaves the seen flag as it was; the date and the flag are set apart.
        this.seenDate = seenDate;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
