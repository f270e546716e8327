package app.model

/** A stage of the deals pipeline, with its colour (SectionRenderer2 kind 6's bar): the deal stage definition. */
typealias PipelineStage = network.dto.DealStageDefDto

/** One line of a chip list (SectionRenderer2 kind 7): its label. */
data class ChipEntry(val label: String) {
    override fun toString(): String = label
}
