/*
 * Converts a TMMemberInfo to and from a JSON object with up to four keys, one per member kind.
 * Four delegate adapters come from the supplied Moshi instance when the adapter is built, and they
 * decode and encode each member's value. fromJson and toJson use the same key spellings, so
 * fromJson recognises every key that toJson writes.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dranotix.authenticationsdk.TMMemberInfo.ArchticsMember
import com.dranotix.authenticationsdk.TMMemberInfo.HostMember
import com.dranotix.authenticationsdk.TMMemberInfo.MfxMember
import com.dranotix.authenticationsdk.TMMemberInfo.SportXRMember

class TMMemberInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TMMemberInfo>() {
    /**
     * selectName returns a name's position in this list, and fromJson's branches 0 to 3 depend on
     * those positions. Reordering the list therefore changes which variable a key fills. Note that
     * the key is "sportXrMember" with a lowercase r.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("archticsMember",
            "hostMember",
            "sportXrMember",
            "mfxMember")

    private val nullableArchticsMemberAdapter: JsonAdapter<ArchticsMember?> =
            moshi.adapter(ArchticsMember::class.java, emptySet(), "archticsMember")

    private val nullableHostMemberAdapter: JsonAdapter<HostMember?> =
            moshi.adapter(HostMember::class.java, emptySet(), "hostMember")

    private val nullableSportXRMemberAdapter: JsonAdapter<SportXRMember?> =
            moshi.adapter(SportXRMember::class.java, emptySet(), "sportXRMember")

    private val nullableMfxMemberAdapter: JsonAdapter<MfxMember?> =
            moshi.adapter(MfxMember::class.java, emptySet(), "mfxMember")

    /**
     * An absent key leaves its member null, so {} yields a TMMemberInfo with all four members
     * null. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TMMemberInfo {
        var archticsMember: ArchticsMember? = null
        var hostMember: HostMember? = null
        var sportXRMember: SportXRMember? = null
        var mfxMember: MfxMember? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> archticsMember = nullableArchticsMemberAdapter.fromJson(reader)
                1 -> hostMember = nullableHostMemberAdapter.fromJson(reader)
                2 -> sportXRMember = nullableSportXRMemberAdapter.fromJson(reader)
                3 -> mfxMember = nullableMfxMemberAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TMMemberInfo(
                archticsMember = archticsMember,
                hostMember = hostMember,
                sportXRMember = sportXRMember,
                mfxMember = mfxMember
        )
    }

    /**
     * All four keys are written in a fixed order. Each value goes to its delegate even when it is
     * null, so the delegate decides how a null member is written.
     */
    override fun toJson(writer: JsonWriter, value_: TMMemberInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("archticsMember")
        nullableArchticsMemberAdapter.toJson(writer, value_.archticsMember)
        writer.name("hostMember")
        nullableHostMemberAdapter.toJson(writer, value_.hostMember)
        writer.name("sportXrMember")
        nullableSportXRMemberAdapter.toJson(writer, value_.sportXRMember)
        writer.name("mfxMember")
        nullableMfxMemberAdapter.toJson(writer, value_.mfxMember)
        writer.endObject()
    }

    /**
     * 34 = 21 for "GeneratedJsonAdapter(" + 12 for "TMMemberInfo" + 1 for ')'.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TMMemberInfo").append(')')
    }
}
