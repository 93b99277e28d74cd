package ads.pipe.select

/** A refresher's settings: [key] holds its refresh period in seconds. */
interface Settings2 {
    val key: String
}
