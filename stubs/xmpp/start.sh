#!/usr/bin/env bash
# Starts the chat server stand-in (prosody.cfg.lua next to this file) in the background on
# 127.0.0.1:5222 for the domain "localhost". Each start makes a self-signed certificate for
# localhost and a Java trust store holding it, target/xmpp/truststore.jks (password "zhizhuan"),
# which the test JVM trusts (pom.xml, surefire argLine). Data, pid and log go to a temp dir.
# A server this script started before, from this or another copy of the project, is stopped first.
set -euo pipefail
cd "$(dirname "$0")/../.."
conf="$PWD/stubs/xmpp/prosody.cfg.lua"
out="$PWD/target/xmpp"
mkdir -p "$out"

if [ -f "$out/run" ] && [ -f "$(cat "$out/run")/prosody.pid" ]; then
  old="$(cat "$(cat "$out/run")/prosody.pid")"
  if kill "$old" 2>/dev/null; then
    while kill -0 "$old" 2>/dev/null; do sleep 0.1; done
  fi
fi
# A server this script started from another copy of the project holds the port too: stop it.
if pkill -f "prosody -F --config .*/stubs/xmpp/prosody.cfg.lua"; then
  while pgrep -f "prosody -F --config .*/stubs/xmpp/prosody.cfg.lua" >/dev/null; do sleep 0.1; done
fi
if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
  echo "127.0.0.1:5222 is already in use; stop that server first" >&2
  exit 1
fi

openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj /CN=localhost \
  -addext subjectAltName=DNS:localhost -keyout "$out/localhost.key" -out "$out/localhost.crt" 2>/dev/null
rm -f "$out/truststore.jks"
keytool -importcert -noprompt -alias localhost -file "$out/localhost.crt" \
  -keystore "$out/truststore.jks" -storetype JKS -storepass zhizhuan >/dev/null 2>&1

run="$(mktemp -d /tmp/zz-xmpp.XXXXXX)"
echo "$run" > "$out/run"
ZZ_XMPP_RUN="$run" ZZ_XMPP_CERTS="$out" nohup prosody -F --config "$conf" \
  </dev/null >"$run/console.log" 2>&1 &
for _ in $(seq 100); do
  if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
    echo "prosody on 127.0.0.1:5222 (data, pid and log in $run)"
    exit 0
  fi
  sleep 0.1
done
echo "prosody did not start; see $run" >&2
cat "$run/console.log" "$run/prosody.log" >&2 2>/dev/null || true
exit 1
