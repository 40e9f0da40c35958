-- Stand-in for the app's chat server (XMPPClient.SERVER_ADDRESS): Debian's prosody for the domain
-- "localhost" on 127.0.0.1:5222, with in-band registration and required TLS. Started by start.sh,
-- which sets ZZ_XMPP_RUN (a temp dir for data, pid and log) and ZZ_XMPP_CERTS (the certificate it
-- made for localhost).

run_as_root = true
pidfile = ENV_ZZ_XMPP_RUN .. "/prosody.pid"
data_path = ENV_ZZ_XMPP_RUN .. "/data"
log = { info = ENV_ZZ_XMPP_RUN .. "/prosody.log" }

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }

modules_enabled = { "roster"; "saslauth"; "tls"; "disco"; "register"; "smacks"; "ping" }
-- No server-to-server links: the chat stays on this machine.
modules_disabled = { "s2s"; "s2s_auth_certs" }

authentication = "internal_hashed"
allow_registration = true
c2s_require_encryption = true
certificates = ENV_ZZ_XMPP_CERTS
ssl = {
	certificate = ENV_ZZ_XMPP_CERTS .. "/localhost.crt";
	key = ENV_ZZ_XMPP_CERTS .. "/localhost.key";
}

VirtualHost "localhost"
