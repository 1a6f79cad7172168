#!/usr/bin/env bash
# Build step run by maven-antrun-plugin in generate-sources: unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path,
# runs Debian's aapt to make R.java and target/resources.ap_, and makes the stand-in's
# self-signed TLS key store (target/stub.jks).
set -e
T=target
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
res=(); pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  out=$T/classes
  case $n in androidx.test.*) out=$T/test-classes;; esac
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d "$out" || [ $? = 11 ]
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
if [ ! -f $T/stub.jks ]; then
  san=dns:localhost,ip:127.0.0.1
  for host in www.garage-backend.example www.garage-orders.example www.garageservice.example \
      api.garage-bookings.example www.garage-api.example api.garage-service.example api.garageservice.example \
      backend.example api.autoshop.example www.garage-service.example www.service-host.example; do
    san=$san,dns:$host
  done
  keytool -genkeypair -keystore $T/stub.jks -storepass changeit -keypass changeit -alias stub \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=www.garage-backend.example \
    -ext SAN=$san >/dev/null 2>&1
fi
