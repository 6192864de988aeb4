/*
 * Wraps a value that may be missing: the field is null exactly when the result is empty, and all
 * empty results are one shared instance. The factories check for null when a result is created,
 * and the readers either throw (getData, getValue) or fall back (orNull, or). Equality and hash go
 * by the held value alone.
 */
package result;

/**
 * The outcome of a data request: a value when it succeeded, nothing when it did not (an empty
 * result). Reading the value of an empty result throws.
 */
public final class ApiResult<T> {

    /**
     * One shared instance serves every T, which works because it holds no T; empty() only casts
     * it.
     */
    private static final ApiResult<?> EMPTY = new ApiResult<>(null);

    private final T data;

    private ApiResult(T data) {
        this.data = data;
    }

    public static <T> ApiResult<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("ApiResult.of needs a value; use empty() or fromNullable()");
        }
        return new ApiResult<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> ApiResult<T> empty() {
        return (ApiResult<T>) EMPTY;
    }

    /** A successful result for a non-null value, an empty one for null. */
    public static <T> ApiResult<T> fromNullable(T value) {
        return value == null ? ApiResult.<T>empty() : new ApiResult<>(value);
    }

    public boolean isSuccess() {
        return data != null;
    }

    public T getData() {
        if (data == null) {
            throw new IllegalStateException("Empty ApiResult has no data");
        }
        return data;
    }

    public T getValue() {
        return getData();
    }

    public T orNull() {
        return data;
    }

    public T or(T defaultValue) {
        return data != null ? data : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because generics are erased, results with different type arguments are equal when their
        // values are equal; two empties are always equal.
        if (!(other instanceof ApiResult)) return false;
        Object otherData = ((ApiResult<?>) other).data;
        return data == null ? otherData == null : data.equals(otherData);
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return data == null ? "ApiResult.empty" : "ApiResult(" + data + ")";
    }
}
