/*
 * Manages people: it lists them by cargo or by overdue invoices, creates a client with a
 * subscription and account, bulk-loads people, edits a person and their user, looks up clients,
 * and marks old pending invoices as overdue. datosPersona is the single place where DTO fields are
 * copied onto a Persona, and creation, migration and editing all use it. Subscription building is
 * delegated to SuscripcionServiceImpl.guardarSuscripcion, which has no transaction of its own and
 * so runs inside the caller's. Public methods log failures and rethrow a generic Exception, except
 * tareaProgramada, which reports through its returned text.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.PersonaDto;
import com.zalvavio.dto.SuscripcionDto;
import com.zalvavio.entity.Cuenta;
import com.zalvavio.entity.Factura;
import com.zalvavio.entity.Persona;
import com.zalvavio.entity.Usuario;
import com.zalvavio.repository.dao.CuentaRepositoryDao;
import com.zalvavio.repository.dao.FacturaRepositoryDao;
import com.zalvavio.repository.dao.PersonaRepositoryDao;
import com.zalvavio.repository.dao.SucursalRepositoryDao;
import com.zalvavio.repository.dao.TipoDocumentoRepositoryDao;
import com.zalvavio.service.interfaz.PersonaSevice;
import com.zalvavio.util.MessageUtilReturn;
import com.zalvavio.util.ServiUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PersonaSeviceIpml implements PersonaSevice {

    @Autowired
    private PersonaRepositoryDao personaRepositoryDao;

    @Autowired
    private TipoDocumentoRepositoryDao tipoDocumentoRepositoryDao;

    @Autowired
    private SucursalRepositoryDao sucursalRepositoryDao;

    @Autowired
    private CuentaRepositoryDao cuentaRepositoryDao;

    @Autowired
    private FacturaRepositoryDao facturaRepositoryDao;

    @Autowired
    private SuscripcionServiceImpl suscripcionServiceImpl;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Override
    public List<PersonaDto> facturasMoraClientes() throws Exception {
        try {
            // Passes the state "mora", the same value tareaProgramada sets on overdue invoices.
            return listaDto(this.personaRepositoryDao.findByClienteFacturaMora("mora"));
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<PersonaDto> listaClientes() throws Exception {
        // listaClientes, listaEmpleado and listaTecnicos differ only in the cargo string passed to
        // listaCargo.
        return listaCargo("cliente");
    }

    @Override
    public List<PersonaDto> listaEmpleado() throws Exception {
        return listaCargo("empleado");
    }

    @Override
    public List<PersonaDto> listaTecnicos() throws Exception {
        return listaCargo("tecnico");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public HashMap crearClienteSuscripcion(PersonaDto personaDto) throws Exception {
        try {
            Persona persona = datosPersona(new Persona(), personaDto);
            // This is set after datosPersona so that it overrides whatever cargo the DTO carried.
            persona.setCargo("cliente");
            // The person is saved first so the subscription built next can point at it.
            this.personaRepositoryDao.save(persona);

            Cuenta cuenta = new Cuenta();
            cuenta.setEstadoCuen("activa");
            // guardarSuscripcion saves the subscription and its services and totals their prices.
            // Its errors are not wrapped there, so they reach this catch and roll back the person
            // as well.
            cuenta.setIdSuscripcion(this.suscripcionServiceImpl.guardarSuscripcion(persona,
                    Arrays.asList(personaDto.getServiSuscripcion())));
            this.cuentaRepositoryDao.save(cuenta);

            // The account id is read only after the account has been saved.
            return MessageUtilReturn.responseMessage("message", "Cliente creado con la cuenta " + cuenta.getIdCuenta());
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean subirMigracion(List<PersonaDto> personas) throws Exception {
        try {
            for (PersonaDto personaDto : personas) {
                this.personaRepositoryDao.save(datosPersona(new Persona(), personaDto));
            }
            return true;
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public PersonaDto busquedaCliente(String datoBusqueda) throws Exception {
        try {
            // The cargo filter "cliente" is the same value that crearClienteSuscripcion stores.
            return new PersonaDto(this.personaRepositoryDao.findByCliente(datoBusqueda, "cliente"));
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editarPersonaUsuario(PersonaDto personaDto) throws Exception {
        try {
            // datosPersona overwrites every basic field from the DTO, including with null, so the
            // DTO must carry the full record and not just the changed fields. The document type
            // and branch are kept when their ids are null.
            Persona persona = datosPersona(this.personaRepositoryDao.findById(personaDto.getIdPersona()).get(), personaDto);
            Usuario usuario = persona.getUsuario();
            // User fields change only when both the stored user and the DTO's user exist, and each
            // field changes only when it is supplied.
            if (usuario != null && personaDto.getUsuario() != null) {
                if (personaDto.getUsuario().getNombre() != null) {
                    usuario.setNombre(personaDto.getUsuario().getNombre());
                }
                if (personaDto.getUsuario().getPassword() != null) {
                    // The new password is stored hashed, which matches how LoginServiceImpl checks
                    // it with PasswordEncoder.matches.
                    usuario.setPassword(this.passwordEncoder.encode(personaDto.getUsuario().getPassword()));
                }
            }
            this.personaRepositoryDao.save(persona);
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public PersonaDto consultaPersonaUsuario(String datoBusqueda) throws Exception {
        try {
            return new PersonaDto(this.personaRepositoryDao.findPersonaByUsuario(datoBusqueda));
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public PersonaDto consultaPersonaServicios(String datoBusqueda) throws Exception {
        try {
            Persona persona = this.personaRepositoryDao.findByCliente(datoBusqueda, "cliente");
            PersonaDto personaDto = new PersonaDto(persona);
            // The subscription is attached separately, on top of the PersonaDto built from the
            // person.
            personaDto.setSuscripcion(new SuscripcionDto(persona.getSuscripcion()));
            return personaDto;
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    // Pasa a mora las facturas pendientes de los meses ya cerrados
    @Override
    public String tareaProgramada() {
        // This method is not transactional, so each marked invoice is saved on its own. A failure
        // midway keeps the invoices already changed, and the method returns the error text instead
        // of throwing.
        try {
            int cantidad = 0;
            Date inicioMes = ServiUtils.inicioMes();
            // Loads every invoice and filters in memory. Because before() is strict, an invoice
            // dated exactly at inicioMes stays "pendiente".
            for (Factura factura : this.facturaRepositoryDao.findAll()) {
                // The constant comes first so a null estado does not throw; a null fecha would
                // throw.
                if ("pendiente".equals(factura.getEstado()) && factura.getFecha().before(inicioMes)) {
                    factura.setEstado("mora");
                    this.facturaRepositoryDao.save(factura);
                    cantidad++;
                }
            }
            return "Facturas pasadas a mora: " + cantidad;
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            return "Error inesperado";
        }
    }

    /**
     * Shared by the three cargo listings so that they all report errors the same way.
     */
    private List<PersonaDto> listaCargo(String cargo) throws Exception {
        try {
            return listaDto(this.personaRepositoryDao.findEmpleados(cargo));
        } catch (Exception e) {
            Logger.getLogger(PersonaSeviceIpml.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    private List<PersonaDto> listaDto(List<Persona> personas) {
        return personas.stream().map(PersonaDto::new).collect(Collectors.toList());
    }

    /**
     * Copies DTO fields onto the given Persona and returns it, so it serves both new and loaded
     * entities. An unknown document type or branch id throws NoSuchElementException from
     * Optional.get.
     */
    private Persona datosPersona(Persona persona, PersonaDto personaDto) {
        persona.setNombre(personaDto.getNombre());
        persona.setApellido(personaDto.getApellido());
        persona.setNumeroDocumento(personaDto.getNumeroDocumento());
        persona.setTelefono(personaDto.getTelefono());
        persona.setDireccion(personaDto.getDireccion());
        persona.setEmail(personaDto.getEmail());
        persona.setCargo(personaDto.getCargo());
        if (personaDto.getIdTipoDocumento() != null) {
            persona.setTipoDocumento(this.tipoDocumentoRepositoryDao.findById(personaDto.getIdTipoDocumento()).get());
        }
        if (personaDto.getIdSucursal() != null) {
            persona.setIdSucursal(this.sucursalRepositoryDao.findById(personaDto.getIdSucursal()).get());
        }
        return persona;
    }
}
