package app.hashing

/** One step of a generated hashCode: (hash of value + seed) * multiplier. */
fun combine(value: Int, seed: Int, multiplier: Int): Int = (Integer.hashCode(value) + seed) * multiplier
