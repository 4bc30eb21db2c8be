#!/usr/bin/env bash
# Starts MariaDB when it is down and gives root the password DB_PASSWORD that the program and
# util/ReportesRequest use; root keeps its socket access, and 127.0.0.1 keeps the empty password too.
set -e
mysqladmin ping --silent >/dev/null 2>&1 || start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
for i in $(seq 30); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
if mysql -uroot -pDB_PASSWORD -h127.0.0.1 -e 'SELECT 1' >/dev/null 2>&1 \
    && mysql -uroot -N -e 'SHOW CREATE USER root@localhost' | grep -q unix_socket; then
    exit 0
fi
mysql -uroot -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('DB_PASSWORD');
ALTER USER root@'127.0.0.1' IDENTIFIED VIA mysql_native_password USING PASSWORD('DB_PASSWORD') OR mysql_native_password USING PASSWORD('');"
