package app.data.model

/** One row of a contact dossier section (ContactDossierSection.rows); no members are called. */
class DossierRow
