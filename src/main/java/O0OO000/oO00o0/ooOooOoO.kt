package O0OO000.oO00o0

/** The lucky wheel's message (a class under a scrambled name that no file of the commit defines; nothing reads its members). */
class ooOooOoO
