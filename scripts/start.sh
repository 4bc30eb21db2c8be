#!/usr/bin/env bash
# Starts the program with all it needs: the database, the local SMTP stand-in (GreenMail standalone,
# SMTP on 3025 and POP3 on 3110 to read what it received), then mvn spring-boot:run.
set -e
cd "$(dirname "$0")/.."
bash scripts/db-setup.sh
jar=target/greenmail/greenmail-standalone-1.6.15.jar
[ -f "$jar" ] || mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:1.6.15 -DoutputDirectory=target/greenmail
if ! (echo > /dev/tcp/127.0.0.1/3025) 2>/dev/null; then
    nohup java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.pop3 -Dgreenmail.hostname=127.0.0.1 \
        -Dgreenmail.auth.disabled -Dgreenmail.api.port=8025 -jar "$jar" > target/greenmail/greenmail.log 2>&1 &
fi
exec mvn -B spring-boot:run
