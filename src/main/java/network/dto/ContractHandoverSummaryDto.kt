/*
 * Holds a contract handover summary as a plain value, with defaults for every field, so a default
 * instance has exists false, blank strings and null id, date and next action.
 */
package network.dto

import kotlinx.serialization.Serializable

/**
 * The named serializer builds instances through the seen1 constructor below, with bits 0x01 to
 * 0x80 in field order; a set bit for a String field with a null value throws on the !!.
 */
@Serializable(with = ContractHandoverSummaryDtoSerializer::class)
data class ContractHandoverSummaryDto(
  val exists: Boolean = false,
  val id: Long? = null,
  val status: String = "",
  val statusLabel: String = "",
  val handoverTypeLabel: String = "",
  val handoverDate: String? = null,
  val summary: String = "",
  val nextAction: network.dto.ContractNextActionDto? = null,
) {
  // Used by the serializer: a field whose bit is unset in seen1 takes its default.
  constructor(
    seen1: Int,
    exists: Boolean,
    id: Long?,
    status: String?,
    statusLabel: String?,
    handoverTypeLabel: String?,
    handoverDate: String?,
    summary: String?,
    nextAction: network.dto.ContractNextActionDto?,
  ) : this(
    if ((seen1 and 1) == 0) false else exists,
    if ((seen1 and 2) == 0) null else id,
    if ((seen1 and 4) == 0) "" else status!!,
    if ((seen1 and 8) == 0) "" else statusLabel!!,
    if ((seen1 and 0x10) == 0) "" else handoverTypeLabel!!,
    if ((seen1 and 0x20) == 0) null else handoverDate,
    if ((seen1 and 0x40) == 0) "" else summary!!,
    if ((seen1 and 0x80) == 0) null else nextAction,
  )

  companion object {}
}
