package network.dto

@Q4.e_2
public data class ExtractionRunFailRequest(
  /** Default: "" */
  public val error: String = "",
) {
  public companion object
}
