package app.pricing

import network.dto.ShopPlanDto

/** The seat count a plan starts at on the plans screen: its minimum, at least one. */
fun resolveDisplayPrice(plan: ShopPlanDto): Int = plan.minQuantity.coerceAtLeast(1)
