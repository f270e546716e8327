package app.futures

/** One step of a generated hashCode: (hash of value + seed) * multiplier. */
fun combineDouble(value: Double, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

/** The tail of a generated toString: appends the last value and the suffix, then builds. */
fun appendLongString(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

/** The parts joined in order (an R8-outlined string concatenation of the callers: two or three parts). */
fun concat(vararg parts: String?): String = parts.joinToString("")

/** A value and the suffix after it (an R8-outlined concatenation: app/sheet/CrmPropertyMapDataCompanion's amount and " تومان"). */
fun joinWithSuffix(value: String?, suffix: String?): String = concat(value, suffix)
