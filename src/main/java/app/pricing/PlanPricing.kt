package app.pricing

import network.dto.ShopPlanDto

/** The seat count a plan starts at on the plans screen: its minimum, at least one. */
fun resolveDisplayPrice(plan: ShopPlanDto): Int = plan.minQuantity.coerceAtLeast(1)

/** The price a plan lists before its discount: the original price, else the final one. */
fun listPrice(plan: ShopPlanDto): Long = plan.originalPrice ?: plan.finalPrice ?: 0L
