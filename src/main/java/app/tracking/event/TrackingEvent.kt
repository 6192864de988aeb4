/*
 * Base class for tracking events. It holds the fields every event shares, and Gson writes them
 * under their SerializedName keys. Each with* setter returns this cast to the subclass type, so a
 * call chain keeps the subclass type and can still reach subclass setters after base ones. Only
 * eventName is fixed at construction; every other field starts null until a setter assigns it.
 * Subclasses build their toString by appending their own fields to this one.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The self-referencing bound is what lets setters declared here return the concrete event type,
 * for example withSessionId on a SearchEvent returns a SearchEvent.
 */
abstract class TrackingEvent<EVENT : TrackingEvent<EVENT>>(eventName: String) {

    /**
     * Set once through the constructor and never changed, unlike the other fields.
     */
    @Expose
    @SerializedName("eventName")
    private val eventName: String = eventName
    @Expose
    @SerializedName("sessionId")
    private var sessionId: String? = null
    @Expose
    @SerializedName("eventId")
    private var eventId: String? = null
    /**
     * The only field stored as a UUID; the others that look like identifiers are Strings or Longs.
     */
    @Expose
    @SerializedName("previous")
    private var previous: UUID? = null
    @Expose
    @SerializedName("userAgent")
    private var userAgent: String? = null
    @Expose
    @SerializedName("url")
    private var url: String? = null
    @Expose
    @SerializedName("searchUUID")
    private var searchUUID: String? = null
    @Expose
    @SerializedName("referer")
    private var referer: String? = null
    @Expose
    @SerializedName("ssaHash")
    private var ssaHash: Long? = null
    @Expose
    @SerializedName("originId")
    private var originId: Long? = null
    @Expose
    @SerializedName("userHashId")
    private var userHashId: String? = null
    @Expose
    @SerializedName("myStepStoneId")
    private var myStepStoneId: String? = null
    @Expose
    @SerializedName("trackingMyStepStoneId")
    private var trackingMyStepStoneId: String? = null
    @Expose
    @SerializedName("userIP")
    private var userIp: String? = null
    @Expose
    @SerializedName("timestamp")
    private var timestamp: String? = null


    /**
     * The cast is unchecked because of type erasure. It holds only when a subclass passes itself
     * as EVENT; a mismatched type argument fails later, where the result is used as EVENT.
     */
    fun withSessionId(sessionId: String?): EVENT {
        this.sessionId = sessionId
        return this as EVENT
    }

    fun withEventId(eventId: String?): EVENT {
        this.eventId = eventId
        return this as EVENT
    }

    fun withPrevious(previous: UUID?): EVENT {
        this.previous = previous
        return this as EVENT
    }

    fun withUserAgent(userAgent: String?): EVENT {
        this.userAgent = userAgent
        return this as EVENT
    }

    /**
     * url is the only field with a public getter; the others are write-only from outside apart
     * from toString.
     */
    fun getUrl() = url

    fun withUrl(url: String?): EVENT {
        this.url = url
        return this as EVENT
    }

    fun withSearchUuid(searchUUID: String?): EVENT {
        this.searchUUID = searchUUID
        return this as EVENT
    }

    fun withReferer(referer: String?): EVENT {
        this.referer = referer
        return this as EVENT
    }

    fun withSsaHash(ssaHash: Long?): EVENT {
        this.ssaHash = ssaHash
        return this as EVENT
    }

    fun withOriginId(originId: Long?): EVENT {
        this.originId = originId
        return this as EVENT
    }

    fun withUserHashId(userHashId: String?): EVENT {
        this.userHashId = userHashId
        return this as EVENT
    }

    fun withMyStepStoneId(myStepstoneId: String?): EVENT {
        this.myStepStoneId = myStepstoneId
        return this as EVENT
    }

    fun withTrackingMyStepStoneId(trackingMyStepStoneId: String?): EVENT {
        this.trackingMyStepStoneId = trackingMyStepStoneId
        return this as EVENT
    }

    fun withUserIp(userIP: String?): EVENT {
        this.userIp = userIP
        return this as EVENT
    }

    fun withTimestamp(timestamp: String?): EVENT {
        this.timestamp = timestamp
        return this as EVENT
    }

    /**
     * The quote character closes the quoted event name, giving for example eventName='Search',
     * sessionId=null. userHashId, myStepStoneId, trackingMyStepStoneId and timestamp are not
     * printed.
     */
    override fun toString(): String {
        return "eventName='" + eventName + '\''.toString() +
                ", sessionId=" + sessionId +
                ", eventId=" + eventId +
                ", previous=" + previous +
                ", userAgent=" + userAgent +
                ", url=" + url +
                ", searchUUID=" + searchUUID +
                ", referer=" + referer +
                ", ssaHash=" + ssaHash +
                ", originId=" + originId +
                ", userIP=" + userIp
    }
}
