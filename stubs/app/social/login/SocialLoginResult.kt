/* Stand-in for the social SDK's login result (not served): a code (1 = signed in) and a message. */
package app.social.login

class SocialLoginResult(val code: Int, val message: String?) {
    override fun toString() = "SocialLoginResult(code=$code, message=$message)"
}
