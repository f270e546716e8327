package app.billing

import network.dto.ShopPlanDto

/** The plan's price per advisor: its final price after discounts, else its original price. */
fun planPrice(plan: ShopPlanDto): Long = plan.finalPrice ?: plan.originalPrice ?: 0L
