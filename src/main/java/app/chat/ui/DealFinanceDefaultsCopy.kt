package app.chat.ui

import network.dto.DealFinanceDefaultsDto

/** The commission defaults with some values replaced (FieldUpdateLambda's edits of the defaults form); the Java DTO has no copy of its own. */
fun DealFinanceDefaultsDto.copy(
    saleBuyerRate: Double = this.saleBuyerRate,
    saleSellerRate: Double = this.saleSellerRate,
    rentBuyerRate: Double = this.rentBuyerRate,
    rentSellerRate: Double = this.rentSellerRate,
    advisorSharePercent: Double = this.advisorSharePercent,
    agencySharePercent: Double = this.agencySharePercent,
): DealFinanceDefaultsDto = DealFinanceDefaultsDto(saleBuyerRate, saleSellerRate, rentBuyerRate, rentSellerRate, advisorSharePercent, agencySharePercent)
